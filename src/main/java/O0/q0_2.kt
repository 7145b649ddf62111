package O0

import androidx.compose.ui.platform.LocalLayoutDirection

/** R8 holder of compose-ui's platform composition locals (only the ones the tree reads): [n] LocalLayoutDirection. */
object q0_2 {
    @JvmField
    val n = LocalLayoutDirection
}
