/*
 * Shows a button that runs onClick and whose label comes from a string resource turned into
 * annotated text. The button uses rounded corners, the local colour scheme's card colour and
 * wrapping layout modifiers. It follows the restart-group protocol: dirty bits decide whether to
 * skip, and the ended scope gets a ButtonRestart to call it again.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.util

import alerts.TextContent
import android.text.SpannableStringBuilder
import androidx.compose.runtime.InternalComposeApi
import composeutil.ComposeHelpers
import hosts.ButtonRestart
import lambdas.ComposableLambdas
import material.Buttons
import material.ColorPalette
import material.ColorSchemes
import richtext.HtmlStrings
import runtime.ComposeContext
import runtime.RuntimeComposer
import runtime.block
import runtime.isSkipping
import shapes.CornerShapes
import ui.Modifiers

// The account list's link button (PaywallItems mode 3 calls it as ComposeUtilsKt.actionCard: the one
// function of that shape in the merge): the tree's function, moved unchanged out of the R8 merge
// ComposeUtilsKt.kt.

fun TextActionButton(onClick: () -> Unit, composer: ComposeContext?, changed: Int) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(-2145339578)
    // When bits 6 of changed carry no verdict on onClick, the composer is asked: 4 means changed,
    // 2 unchanged; e.g. changed 0 with the same lambda gives dirty 2.
    val dirty = if ((changed and 6) == 0) (if (c.changedInstance(onClick)) 4 else 2) or changed else changed
    // Skips only when the low bits read 2, nothing changed, and the composer allows skipping.
    if ((dirty and 3) == 2 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        val label = SpannableStringBuilder(ComposeHelpers.stringOf(c, 2131821130)).toString()
        val text = HtmlStrings.annotate(label, 0L, c, 1)
        Buttons.button(
            onClick,
            androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.p(Modifiers.EMPTY, 0.0f, 16f, 0.0f, 0.0f, 13),
                1.0f
            ),
            false,
            CornerShapes.rounded(8f),
            Buttons.buttonColors((c.consume(ColorSchemes.LOCAL) as ColorPalette).cardColor, 0L, 0L, c, 0, 14),
            null,
            null,
            null,
            ComposableLambdas.create(-268652815, TextContent(text, 3), c),
            c,
            (dirty and 0xe) or 0x6000030,
            228
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restart keeps the caller's changed, not dirty, so the next run derives its bits
        // afresh.
        scope.block = ButtonRestart(changed, 5, onClick)
    }
}
