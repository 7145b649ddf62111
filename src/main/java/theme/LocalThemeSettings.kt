package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's dark flag under the name the remote-task dialog (app/ui7/RemoteTaskDialog.kt) reads it by. */
val LocalThemeSettings: ProvidableCompositionLocal<ThemeConfig> get() = ThemeLocals.localConfig
