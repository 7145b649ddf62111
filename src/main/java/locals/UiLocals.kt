package locals

import androidx.compose.ui.platform.LocalHapticFeedback

/** Compose UI's locals as the tree's timeline pager reads them. */
object UiLocals {
    @JvmField
    val localHaptics = LocalHapticFeedback
}
