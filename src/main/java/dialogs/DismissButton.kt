package dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import runtime.call

/** Kind 14 of the R8 group: a dialog's dismiss button (app/support/AnswerDialog), running [onDismiss]; its text a placeholder. */
class DismissButton(@Suppress("unused") private val kind: Int, private val onDismiss: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        TextButton(onClick = { onDismiss() }) { Text("Cancel") }
    }
}
