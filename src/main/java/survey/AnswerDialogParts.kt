package survey

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import runtime.call

/*
 * The pieces of the answer dialog (app/support/AnswerDialog.answerDialog), which asks which occurrences of a
 * recurring task a change applies to; written from it. Its answers are the editor's (app.ui.content.ActionCallback
 * kinds 4 to 6: only this, this and following, all), as the editor's written dialog (app/editor/ui/EditorScreens
 * AnswerDialog, gone: the editor calls this one) gave them; the texts are plain placeholders.
 */

/** Kind 0: the dialog's answer buttons, each handing its answer to [onSelectedAnswer]. */
class AnswerButtons(
    private val onSelectedAnswer: Function1<*, *>,
    @Suppress("unused") private val onDismiss: Function0<*>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val onAnswer = onSelectedAnswer as (Any?) -> Any?
        Column {
            TextButton(onClick = app.ui.content.ActionCallback(4, onAnswer) as () -> Unit) { Text("Only this occurrence") }
            TextButton(onClick = app.ui.content.ActionCallback(5, onAnswer) as () -> Unit) { Text("This and following") }
            TextButton(onClick = app.ui.content.ActionCallback(6, onAnswer) as () -> Unit) { Text("All occurrences") }
        }
    }
}

/** The dialog's title and text. */
object SurveyTexts {
    @JvmField
    val title: (Composer, Int) -> Unit = { composer, _ -> composer.call { Text("Save recurring task") } }

    @JvmField
    val text: (Composer, Int) -> Unit = { composer, _ -> composer.call { Text("Apply the change to which occurrences?") } }
}
