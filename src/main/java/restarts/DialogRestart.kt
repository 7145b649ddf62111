package restarts

import androidx.compose.runtime.Composer
import app.support.answerDialog

/** Kind 6 of the R8 restart group: the restart of app/support's [answerDialog]. */
class DialogRestart(
    private val onSelectedAnswer: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        answerDialog(onSelectedAnswer as (Any?) -> Any?, onDismiss as () -> Any?, composer, this.changed or 1)
}
