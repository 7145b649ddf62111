/*
 * Shows a modal bottom sheet with a title and an OffsetAlertContent on the theme background, both
 * tinted with color. Bits 4 and 8 of defaults swap the two color arguments for the theme's primary
 * color and ThemeColors.secondaryText, and a defaulted color is never counted as changed. A single
 * remembered hide action, built from a remembered coroutine scope, the sheet state and the visible
 * flag, serves as both the sheet's dismiss request and the content's close callback.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.util

import alerts.OffsetAlertContent
import androidx.compose.runtime.InternalComposeApi
import alerts.OffsetAlertRestart
import coroutines.Scope
import extras.ThemeColors
import headers.SheetTitle
import hosts.HideSheetAction
import lambdas.ComposableLambdas
import material.BottomSheets
import material.ColorPalette
import material.ColorSchemes
import runtime.ComposeContext
import runtime.Effects
import runtime.MutableValue
import runtime.RuntimeComposer
import runtime.Slots
import runtime.block
import runtime.changedLong
import runtime.defaultsInvalid
import runtime.end
import runtime.isSkipping

// The task editor's sheet that adds an alert some minutes before the start: the tree's function,
// moved unchanged out of the R8 merge ComposeUtilsKt.kt.

fun OffsetAlertSheet(
    visible: MutableValue?,
    alerts: ArrayList<*>?,
    color: Long,
    secondaryColor: Long,
    onAddOffsetAlert: (Any?) -> Unit,
    composer: ComposeContext?,
    changed: Int,
    defaults: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(-682135890)
    var dirty = if ((changed and 6) == 0) (if (c.changed(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changedInstance(alerts)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // With defaults bit 4 set, color is not compared and its field is marked 128, meaning
        // unchanged.
        dirty = dirty or (if ((defaults and 4) == 0 && c.changedLong(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && c.changedLong(secondaryColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.changedInstance(onAddOffsetAlert)) 16384 else 8192)
    }
    var currentColor = color
    var currentSecondaryColor = secondaryColor
    // 0x2493 checks bit 1 and the "same" bit of all five fields; 9362 (0x2492) means every field
    // is unchanged and bit 1 is clear.
    if ((dirty and 0x2493) == 9362 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            // When defaults are reused, the color fields are cleared and the passed colors are
            // kept, since the restart block below hands back the resolved colors.
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if ((defaults and 4) != 0) {
                // The theme's primary color is converted to a Long so it matches the type of the
                // color parameter.
                currentColor = (c.consume(ColorSchemes.LOCAL) as ColorPalette).primary.value.toLong()
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                currentSecondaryColor = ThemeColors.secondaryText(c)
                dirty = dirty and 0x1c00.inv()
            }
        }
        c.endDefaults()
        val sheetState = BottomSheets.rememberState(true, c, 6, 2)
        var slot1 = c.rememberedValue()
        val empty = Slots.EMPTY
        if (slot1 == empty) {
            // The coroutine scope is created once and then kept in the slot for the hide action to
            // use.
            slot1 = Effects.compositionScope(c)
            c.updateRememberedValue(slot1)
        }
        val scope = slot1 as Scope
        c.startReplaceGroup(509968949)
        // The hide action is rebuilt when the scope, the sheet state or the visibility flag
        // changes.
        val hideChanged = c.changedInstance(scope) or c.changed(sheetState) or ((dirty and 0xe) == 4)
        var slot2 = c.rememberedValue()
        if (hideChanged || slot2 == empty) {
            slot2 = HideSheetAction(scope, sheetState, visible, 1)
            c.updateRememberedValue(slot2)
        }
        val onDismiss = slot2 as () -> Unit
        c.end(false)
        BottomSheets.modalSheet(
            onDismiss, null, sheetState, 0.0f, false, null,
            (c.consume(ColorSchemes.LOCAL) as ColorPalette).background,
            0L, 0.0f, 0L,
            ComposableLambdas.create(1617237155, SheetTitle(1, currentColor), c),
            null,
            null,
            ComposableLambdas.create(
                1227067664,
                OffsetAlertContent(alerts, currentColor, currentSecondaryColor, onAddOffsetAlert, onDismiss, 0),
                c
            ),
            c,
            0,
            3078
        )
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        // The restart block passes on the resolved colors, so a restart that reuses defaults draws
        // with the same values.
        restartScope.block = OffsetAlertRestart(visible, alerts, currentColor, currentSecondaryColor, onAddOffsetAlert, changed, defaults, 0)
    }
}
