package V0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * R8 holder of Compose UI's semantics functions. [a] takes only the receiver; no caller in the
 * tree tells which it is: heading(), the first such function in the library, is taken.
 */
object v_2 {
    fun a(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
