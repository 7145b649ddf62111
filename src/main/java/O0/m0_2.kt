package O0

/** R8 name of Compose UI's `ClipboardManager` (what `q0_2.e`, LocalClipboardManager, provides). */
@Suppress("DEPRECATION")
typealias m0_2 = androidx.compose.ui.platform.ClipboardManager
