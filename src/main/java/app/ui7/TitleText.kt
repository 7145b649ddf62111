package app.ui7

import androidx.compose.runtime.Composable

/**
 * The title the terms screen's pieces call under its first name (app.ui7, where AppScreensKt held
 * it before it was moved to app.settings with the energy monitor's screen).
 */
@Composable
fun TitleText() {
    app.settings.TitleText()
}
