package G6

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import app.theme.HexaTheme
import app.theme.TaskColor
import app.theme.Theme
import app.theme.ThemeColor
import app.theme.UnknownTheme
import app.ui.compose.ComposeContentLambda
import theme.AccentColors
import theme.ThemeConfig
import theme.ThemeLocals
import ui.ThemeState

/**
 * The app's theme, written from its callers (the tree does not hold it): MainActivity's content
 * ([AppThemeContent], `D.L_2` case 4) and the widget screens (`app.inbox.PaywallContentLambda`'s
 * `ThemeHelpers.applyTheme(darkTheme, color, content)`) pass the dark flag the appearance setting
 * gives and the chosen colour (a [TaskColor], `Theme(ThemeColor.Day)` while the setting loads).
 * It is Material 3's `MaterialTheme` with the colour scheme of that colour (the R8 restart lambda
 * `app.flow.ComposeAction` kind 2 replays `MaterialTheme(colorScheme, shapes, typography, content)`);
 * shapes and typography stay Material's defaults. The palettes' colour values are not in the tree:
 * the ones below are chosen to suit their names.
 */
@Composable
fun AppTheme(darkTheme: Boolean, color: TaskColor, content: @Composable () -> Unit) {
    // The tree's timeline reads the dark flag from ThemeLocals.localConfig, its PrimaryButton the colour from AccentColors.LOCAL.
    CompositionLocalProvider(ThemeLocals.localConfig provides ThemeConfig(darkTheme), AccentColors.LOCAL provides ThemeState(color)) {
        MaterialTheme(colorScheme = appColorScheme(color, darkTheme), content = content)
    }
}

/**
 * MainActivity's screens in the theme ([AppThemeContent]'s two-argument form): the theme locals as in [AppTheme],
 * and the tree's root theme over them, app.ui.compose.ComposeContentLambda kind 17 (`MaterialTheme` of the
 * scheme, with `theme.AppTypography`, over `root.RootContent`, the screens).
 */
@Composable
fun RootTheme(darkTheme: Boolean, color: TaskColor) {
    val scheme = appColorScheme(color, darkTheme)
    CompositionLocalProvider(ThemeLocals.localConfig provides ThemeConfig(darkTheme), AccentColors.LOCAL provides ThemeState(color)) {
        remember(scheme) { ComposeContentLambda(scheme) }.invoke(currentComposer, 0)
    }
}

/** The Material 3 colour scheme of [color] in light or dark. */
fun appColorScheme(color: TaskColor, darkTheme: Boolean): ColorScheme = when (color) {
    is Theme -> paletteScheme(color.color, darkTheme)
    // A custom colour is the primary colour in both modes; unreadable text falls back.
    is HexaTheme -> parseHex(color.value)?.let { customScheme(it, darkTheme) }
        ?: paletteScheme(color.defaultColor, darkTheme)
    is UnknownTheme -> paletteScheme(color.defaultColor, darkTheme)
}

/** One palette's key colours: primary and secondary for light and for dark. */
private class Palette(
    val lightPrimary: Long,
    val lightSecondary: Long,
    val darkPrimary: Long,
    val darkSecondary: Long,
)

private fun palette(themeColor: ThemeColor): Palette = when (themeColor) {
    ThemeColor.Day -> Palette(0xFFB45309, 0xFF8A6A3B, 0xFFFFB95C, 0xFFE3C28F)
    ThemeColor.Night -> Palette(0xFF4F46E5, 0xFF5F5A7D, 0xFFBBC3FF, 0xFFC6C2EA)
    ThemeColor.Nature -> Palette(0xFF2E7D32, 0xFF52634F, 0xFF8CD88F, 0xFFB9CCB4)
    ThemeColor.Classic -> Palette(0xFF1565C0, 0xFF535F70, 0xFFA4C8FF, 0xFFBBC7DB)
}

private fun paletteScheme(themeColor: ThemeColor, darkTheme: Boolean): ColorScheme {
    val palette = palette(themeColor)
    return if (darkTheme) {
        darkColorScheme(
            primary = Color(palette.darkPrimary),
            onPrimary = Color.Black,
            secondary = Color(palette.darkSecondary),
            onSecondary = Color.Black,
        )
    } else {
        lightColorScheme(
            primary = Color(palette.lightPrimary),
            onPrimary = Color.White,
            secondary = Color(palette.lightSecondary),
            onSecondary = Color.White,
        )
    }
}

private fun customScheme(primary: Color, darkTheme: Boolean): ColorScheme {
    val onPrimary = if (primary.luminance() > 0.5f) Color.Black else Color.White
    return if (darkTheme) {
        darkColorScheme(primary = primary, onPrimary = onPrimary)
    } else {
        lightColorScheme(primary = primary, onPrimary = onPrimary)
    }
}

/** "#RRGGBB" or "#AARRGGBB" as a colour; null for any other text. */
private fun parseHex(value: String): Color? {
    val digits = value.removePrefix("#")
    if (digits.length != 6 && digits.length != 8) return null
    val argb = digits.toLongOrNull(16) ?: return null
    return Color(if (digits.length == 6) argb or 0xFF000000 else argb)
}

/** MainActivity's screens ([RootScreens]), as `root.RootContent` holds them for [RootTheme]. */
val appScreens: @Composable () -> Unit = { RootScreens() }
