package app.ui.compose2

import G6.AppThemeContent
import J5.AppearanceState
import N6.Theme
import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.theme.TaskColor
import app.theme.Theme as PresetColors
import app.theme.ThemeColor
import com.obvanex.MainActivity

/**
 * MainActivity's root content (SetupContentJob sets it: `ComposeLambda(activity, appearance, 4)()`).
 * The tree holds its body as case 4 of the R8 lambda group D.L_2 and its effect as kind 1 of
 * app.ai.suggestions.HostLambda, which cannot compile; written from them. Kind 4 is the only kind
 * a caller builds:
 * - dark or light from the appearance held in [deviceIdHolder] (MainActivity's state, which the
 *   view model's appearance updates fill): the system's setting while it is Loading or when the
 *   stored choice follows the system; the colours are the stored theme colour, Day while Loading;
 * - on each change of mode the activity goes edge to edge with system bars for that mode (clear
 *   status bar, the platform's default scrims on the navigation bar);
 * - the app's screens in the app theme (G6.AppThemeContent).
 * D.L_2 also provides the activity's analytics to a composition local (T5.AnalyticsLocals), which
 * no file holds and nothing in the build reads; it is left out.
 */
class ComposeLambda(
    private val viewModelContextKey: MainActivity,
    private val deviceIdHolder: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        check(kind == 4) { "ComposeLambda kind $kind" }
        val appearance = deviceIdHolder.value as AppearanceState
        val isDark = when (appearance) {
            AppearanceState.Loading -> isSystemInDarkTheme()
            is AppearanceState.Success -> when (appearance.userAppearance.theme) {
                Theme.FOLLOW_SYSTEM -> isSystemInDarkTheme()
                Theme.LIGHT -> false
                Theme.DARK -> true
            }
        }
        val colors: TaskColor = when (appearance) {
            AppearanceState.Loading -> PresetColors(ThemeColor.Day)
            is AppearanceState.Success -> appearance.userAppearance.color
        }
        val activity = viewModelContextKey
        DisposableEffect(isDark) {
            activity.enableEdgeToEdge(
                SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { isDark },
                SystemBarStyle.auto(DefaultLightScrim, DefaultDarkScrim) { isDark },
            )
            onDispose { }
        }
        val content = remember(colors, isDark) { AppThemeContent(colors, isDark) }
        content.invoke(currentComposer, 0)
    }

    private companion object {
        /** androidx.activity's default navigation-bar scrims (its EdgeToEdge DefaultLightScrim/DefaultDarkScrim). */
        val DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
        val DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    }
}
