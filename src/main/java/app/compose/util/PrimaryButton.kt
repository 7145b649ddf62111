/*
 * Draws a button with 8-unit rounded corners. Its container takes the color scheme's cardColor,
 * and its ButtonContent takes a text colour worked out from the accent colour and the dark-mode
 * flag. The caller's changed bits and the composer's own comparisons of modifier and onClick fold
 * into one dirty mask. The body is skipped when the mask reports both as unchanged. Closing the
 * restart group hands the scope a ClickRestart that can rerun the call.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.util

import androidx.compose.runtime.InternalComposeApi
import extras.ThemeColors
import lambdas.ComposableLambdas
import lists.ClickRestart
import material.Buttons
import material.ColorPalette
import material.ColorSchemes
import material.cardColor
import runtime.ComposeContext
import runtime.RuntimeComposer
import runtime.block
import runtime.isSkipping
import screens.ButtonContent
import shapes.CornerShapes
import theme.AccentColor
import theme.AccentColors
import theme.DarkMode
import theme.DarkModes
import theme.enabled
import ui.Modifiers
import ui.UiModifier

// An accent-coloured button: the tree's function, moved unchanged out of the R8 merge
// ComposeUtilsKt.kt. No file of the tree calls it.

fun PrimaryButton(modifier: UiModifier?, onClick: () -> Unit, composer: ComposeContext?, changed: Int, defaults: Int) {
    val c = composer as RuntimeComposer
    // This restart group must be closed by endRestartGroup on every path, the skip path included.
    c.startRestartGroup(639225197)
    // Bit 1 of defaults marks the modifier as omitted. Its field is then forced to 6 so it never
    // triggers recomposition.
    val defaultModifier = defaults and 1
    val dirty: Int
    var currentModifier: UiModifier?
    if (defaultModifier != 0) {
        // With a defaulted modifier, 6 fills its field, and 6 and 0x13 leaves 2, which is the same
        // value an unchanged modifier gives.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        // Field 0 means the caller gave no verdict, so the composer compares the modifier: 4 means
        // changed and 2 means same.
        dirty = changed or (if (c.changed(modifier)) 4 else 2)
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // onClick's field is bits 4 to 6. It is compared by instance only when the caller left it at
    // 0, giving 32 for changed or 16 for same.
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (c.changedInstance(onClick)) 32 else 16) else dirty
    // Skips only with bit 0 clear, the modifier field at 2 and onClick at 16. For example, both
    // unchanged gives 2 or 16 = 18, and 18 and 0x13 = 18.
    if ((dirtyAll and 0x13) == 18 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            // The default is set only after the skip test, so a skipped call never substitutes it.
            currentModifier = Modifiers.EMPTY
        }
        val dark = (c.consume(DarkModes.LOCAL) as DarkMode).enabled
        val textColor = ThemeColors.themedColor(0, (c.consume(AccentColors.LOCAL) as AccentColor).color, c, dark)
        val colors = Buttons.buttonColors((c.consume(ColorSchemes.LOCAL) as ColorPalette).cardColor, 0L, 0L, c, 0, 14)
        // The flags put the fields in Button's order: onClick moves from bits 4 to 6 down to 1 to
        // 3, and the modifier moves from bits 1 to 3 up to 4 to 6.
        Buttons.button(
            onClick,
            currentModifier,
            false,
            CornerShapes.rounded(8f),
            colors,
            null,
            null,
            null,
            ComposableLambdas.create(373080354, ButtonContent(textColor, onClick, 0), c),
            c,
            ((dirtyAll shr 3) and 0xe) or 0x6000000 or ((dirtyAll shl 3) and 0x70),
            228
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The rerun gets the original changed and defaults, so a defaulted modifier is replaced by
        // Modifiers.EMPTY again.
        scope.block = ClickRestart(currentModifier, onClick, changed, defaults, 2)
    }
}
