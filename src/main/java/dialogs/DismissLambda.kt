package dialogs

import androidx.compose.runtime.MutableState

/** A confirmation's dismissal (the account screen's kinds 2 and 3): lowers the flag that shows it. */
class DismissLambda(private val flag: MutableState<Boolean>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        flag.value = false
        return Unit
    }
}
