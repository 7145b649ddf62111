/*
 * TopBarActions is a three-argument function that a composer calls with a scope, a composer and a
 * change bitmask, and each instance draws one text label chosen by its index. Indexes 0 to 2 draw
 * a string with a color from the current ColorScheme. Indexes 3 to 6 also pass a modifier, the
 * Typography label style and an alignment. Every branch first checks whether it may skip to the
 * end of its group, and only otherwise reads theme values. Those reads go through
 * ComposerImpl.consume, so the composer passed in must be a ComposerImpl.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui3

import androidx.compose.foundation.layout.c_2
import app.R
import app.media2.ColorScheme
import app.media2.ColorSchemeKey
import app.media2.Text
import app.media2.Typography
import app.media2.TypographyKey
import app.modifier.EmptyModifier
import app.resources.StringResources
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.isSkipping
import app.style.TextAlignment
import app.ui7.TopAppBarScope

// Composable content lambdas for the top bar; index selects which one runs.
class TopBarActions(val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Seven instances with indexes 0 to 6 are created once when the companion initializes, and
     * callers reuse them instead of building new ones.
     */
    companion object {
        val textButtonOne = TopBarActions(0)
        val textButtonTwo = TopBarActions(1)
        val textButtonThree = TopBarActions(2)
        val textButtonFour = TopBarActions(3)
        val textButtonFive = TopBarActions(4)
        val textButtonSix = TopBarActions(5)
        val textButtonSeven = TopBarActions(6)

        // The same seven instances under the names the tree's Java singletons read them by
        // (TroubleshootComposables: the three text-button labels; TroubleshootPreviewComposables:
        // the four full-width labels), in index order.
        @JvmField val header = textButtonOne
        @JvmField val subtitle = textButtonTwo
        @JvmField val icon = textButtonThree
        @JvmField val previewHeader = textButtonFour
        @JvmField val previewBody = textButtonFive
        @JvmField val previewAction = textButtonSix
        @JvmField val previewFooter = textButtonSeven
    }

    /**
     * Arguments arrive untyped and are cast here, so a wrong type throws before anything is drawn.
     * Every index returns Unit, and any index outside 0 to 6 falls to the else branch.
     */
    override fun invoke(topAppBarScope: Any?, composer: Any?, changed: Any?): Any? {
        val composer = composer as Composer
        // Any Number is accepted and converted with toInt, so a Long or Double bitmask is narrowed
        // before the bit test.
        val changed = (changed as Number).toInt()
        when (index) {
            0 -> {
                // The cast only checks the scope's type, because no branch reads the scope after
                // it.
                topAppBarScope as TopAppBarScope
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is resolved through the composer and then drawn in the primary
                    // color of the ColorScheme read with consume.
                    val text = StringResources.stringResource(composer, R.string.open_in_explorer)
                    val colorSchemeKey = ColorSchemeKey.local
                    // Text gets its arguments by position: the string, a null modifier, the color
                    // and the composer. Every other slot is left at zero, null or false, and the
                    // last three ints are passed exactly as written.
                    Text(
                        text,
                        null,
                        ((composer as ComposerImpl).consume(colorSchemeKey) as ColorScheme).primary,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262138,
                    )
                }
            }

            1 -> {
                topAppBarScope as TopAppBarScope
                // As a worked case, changed = 16 gives 16 and 0x11 = 16, so skipping depends on
                // isSkipping. Changed = 17 gives 17 and changed = 0 gives 0, so the label is drawn
                // again whatever the composer reports.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = StringResources.stringResource(composer, R.string.share)
                    val colorSchemeKey = ColorSchemeKey.local
                    // Index 1 matches index 0 except that it uses the share string and the
                    // secondary color.
                    Text(
                        text,
                        null,
                        ((composer as ComposerImpl).consume(colorSchemeKey) as ColorScheme).secondary,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262138,
                    )
                }
            }

            2 -> {
                topAppBarScope as TopAppBarScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 2 matches index 1 but shows the copy string.
                    val text = StringResources.stringResource(composer, R.string.copy)
                    val colorSchemeKey = ColorSchemeKey.local
                    Text(
                        text,
                        null,
                        ((composer as ComposerImpl).consume(colorSchemeKey) as ColorScheme).secondary,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262138,
                    )
                }
            }

            3 -> {
                topAppBarScope as TopAppBarScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexes 3 to 6 pass the result of c_2.e on EmptyModifier and 1.0f as the
                    // Text modifier.
                    val modifier = c_2.e(EmptyModifier.INSTANCE, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    // One ComposerImpl reference serves both consume calls. Typography is read
                    // first and the ColorScheme second.
                    val style = (composerImpl.consume(TypographyKey.local) as Typography).labelStyle
                    val color = (composerImpl.consume(ColorSchemeKey.local) as ColorScheme).primary
                    // Unlike indexes 0 to 2, this call fills the style and TextAlignment(3) slots.
                    // It also passes 48, 0 and 130040 as its trailing ints.
                    Text(
                        StringResources.stringResource(composer, R.string.previous),
                        modifier,
                        color,
                        0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 130040,
                    )
                }
            }

            4 -> {
                topAppBarScope as TopAppBarScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.e(EmptyModifier.INSTANCE, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    val style = (composerImpl.consume(TypographyKey.local) as Typography).labelStyle
                    val color = (composerImpl.consume(ColorSchemeKey.local) as ColorScheme).primary
                    // Index 4 is identical to index 3 apart from the next string.
                    Text(
                        StringResources.stringResource(composer, R.string.next),
                        modifier,
                        color,
                        0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 130040,
                    )
                }
            }

            5 -> {
                topAppBarScope as TopAppBarScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.e(EmptyModifier.INSTANCE, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    val style = (composerImpl.consume(TypographyKey.local) as Typography).labelStyle
                    val color = (composerImpl.consume(ColorSchemeKey.local) as ColorScheme).primary
                    // Index 5 is identical to index 3 apart from the last string.
                    Text(
                        StringResources.stringResource(composer, R.string.last),
                        modifier,
                        color,
                        0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 130040,
                    )
                }
            }

            6 -> {
                topAppBarScope as TopAppBarScope
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.e(EmptyModifier.INSTANCE, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    val style = (composerImpl.consume(TypographyKey.local) as Typography).labelStyle
                    // Index 6 uses the error color with the copy string, the same string that
                    // index 2 shows in the secondary color.
                    val color = (composerImpl.consume(ColorSchemeKey.local) as ColorScheme).error
                    Text(
                        StringResources.stringResource(composer, R.string.copy),
                        modifier,
                        color,
                        0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 130040,
                    )
                }
            }

            else -> {
                topAppBarScope as TopAppBarScope
                // The else branch tests the same bits but draws nothing. When the bits match and
                // the composer is not skipping, or when the bits do not match, it simply returns.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
        }
        // Unit is returned on every path, so callers get no result from the drawing.
        return Unit
    }

    /**
     * The content function is not stored, and the instance gets index 7, which always reaches the
     * else branch of invoke.
     */
    constructor(content: Function0<*>) : this(7)
}
