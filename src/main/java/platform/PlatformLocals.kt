package platform

import androidx.compose.ui.platform.LocalFocusManager

/** Invented name of Compose UI's platform composition locals: [focus] is `LocalFocusManager`. */
object PlatformLocals {
    @JvmField
    val focus = LocalFocusManager
}
