package O0

import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalLayoutDirection

/** R8 holder of compose-ui's platform composition locals (only the ones the tree reads): [e] LocalClipboardManager, [n] LocalLayoutDirection. */
object q0_2 {
    /** LocalDensity (app/flow2/Chart.kt). */
    @JvmField
    val h = androidx.compose.ui.platform.LocalDensity

    @Suppress("DEPRECATION")
    @JvmField
    val e = LocalClipboardManager

    @JvmField
    val n = LocalLayoutDirection
}
