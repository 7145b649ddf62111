/*
 * Builds two kinds of list row by hand. Each function starts a row node, creates it or reuses it,
 * sets its measure policy, locals, key hash and modifier, and writes a title Text with a weight so
 * it takes the free width. After the title comes an optional trailing part inside a replace group.
 * TitleRow's trailing part is a text button tinted with the given colour or the scheme's primary.
 * InfoRow's trailing part is an inner row holding an icon, a spacer and a value text. Both
 * functions fold changed bits into a dirty mask, skip when every field reports same, and store a
 * restart block.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.util

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.InternalComposeApi
import checks.Requirements
import extras.ValueRanges
import headers.TitleRowRestart
import helpers.Compat
import lambdas.ComposableLambdas
import layoutbase.Arrangements
import layoutbase.Layouts
import layoutbase.RowPolicies
import material.Buttons
import material.ColorPalette
import material.ColorSchemes
import material.IconViews
import material.Texts
import material.Typographies
import material.TypographySet
import nodes.NodeSetters
import painterres.Painters
import rows.InfoRowRestart
import rows.TextButtonContent
import runtime.ComposeContext
import runtime.Effects
import runtime.RuntimeComposer
import r8compose.packed
import runtime.block
import runtime.changedLong
import runtime.currentCompositionLocalMap
import runtime.defaultsInvalid
import runtime.end
import runtime.isSkipping
import ui.Alignments
import ui.ModifierMaterializer
import ui.Modifiers
import ui.UiModifier
import units.TextUnits

// The account and notifications pages' rows: a title with an optional text action (TitleRow) and a
// title with an optional icon and value (InfoRow). The tree's functions, moved unchanged out of the
// R8 merge ComposeUtilsKt.kt; ComposeInvoker3 kind 1 and ContentLambda kind 0 restart them.

fun TitleRow(
    modifier: UiModifier?,
    title: String,
    color: Long,
    actionText: String?,
    onAction: (() -> Unit)?,
    composer: ComposeContext?,
    changed: Int,
    defaults: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(2062874311)
    // defaults bit 1 marks the modifier as omitted, bit 4 the color, bit 8 actionText and bit 16
    // onAction.
    val defaultModifier = defaults and 1
    var dirty: Int
    var currentModifier: UiModifier?
    if (defaultModifier != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        // The modifier is compared only when the caller's field is 0: 4 means changed and 2 means
        // same.
        dirty = (if (c.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // The title field is bits 4 to 6: 32 means changed and 16 means same.
        dirty = dirty or (if (c.changed(title)) 32 else 16)
    }
    // The color field is bits 7 to 9, compared as a Long: 256 means changed and 128 means same.
    if ((changed and 0x180) == 0) {
        // With defaults bit 4 set, the color is a default, so it is never compared and is marked
        // unchanged.
        dirty = dirty or (if ((defaults and 4) == 0 && c.changedLong(color)) 256 else 128)
    }
    val defaultText = defaults and 8
    var text: String?
    if (defaultText != 0) {
        // A defaulted actionText fills its field (bits 10 to 12) with 0xc00, the same pattern as
        // the modifier's 6.
        dirty = dirty or 0xc00
        text = actionText
    } else if ((changed and 0xc00) == 0) {
        text = actionText
        dirty = dirty or (if (c.changed(actionText)) 2048 else 1024)
    } else {
        text = actionText
    }
    val defaultAction = defaults and 0x10
    var action: (() -> Unit)?
    if (defaultAction != 0) {
        // A defaulted onAction fills bits 13 to 15 with 0x6000.
        dirty = dirty or 0x6000
        action = onAction
    } else if ((changed and 0x6000) == 0) {
        action = onAction
        dirty = dirty or (if (c.changedInstance(onAction)) 16384 else 8192)
    } else {
        action = onAction
    }
    var tint = color
    // 0x2493 keeps bit 0 and the low bit of each field. All five unchanged gives
    // 2+16+128+1024+8192 = 9362, so only that case can skip.
    if ((dirty and 0x2493) == 9362 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        // A forced call (bit 0) whose defaults are still valid skips the defaults group. tint then
        // stays at the color the restart passed, which is the tint resolved on the previous pass.
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (defaultModifier != 0) {
                currentModifier = Modifiers.EMPTY
            }
            // The defaulted tint is read from the current color scheme. Its dirty field is
            // cleared, so a later theme change is not reported as a parameter change.
            if ((defaults and 4) != 0) {
                tint = (c.consume(ColorSchemes.LOCAL) as ColorPalette).primary.packed()
                dirty = dirty and 0x380.inv()
            }
            if (defaultText != 0) {
                // A defaulted actionText or onAction becomes null, so with either default the
                // action button is left out.
                text = null
            }
            if (defaultAction != 0) {
                action = null
            }
        }
        c.endDefaults()
        val rowModifier = androidx.compose.foundation.layout.c_2.e(currentModifier, 1.0f)
        val vertical = Alignments.verticalCenter
        // The row arranges children from the start and centres them vertically. The inner row of
        // InfoRow uses the same policy.
        val policy = RowPolicies.rowMeasurePolicy(Arrangements.START, vertical, c, 48)
        val keyHash = c.compoundKeyHash.hashCode()
        val localMap = c.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(c, rowModifier)
        val factory = NodeSetters.factory
        c.startNode()
        // A node is created only while inserting. Otherwise the existing node is reused and its
        // values are set again.
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        Effects.setNodeValue(c, NodeSetters.setMeasurePolicy, policy)
        Effects.setNodeValue(c, NodeSetters.setLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered one.
        if (c.inserting || c.rememberedValue() != keyHash) {
            Compat.applyKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        Effects.setNodeValue(c, NodeSetters.setModifier, materialized)
        if (!(1.0f > 0.0)) {
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // (dirty shr 3) and 0xe moves the title's field from bits 4 to 6 into Text's first slot.
        Texts.text(
            title,
            LayoutWeightElement(ValueRanges.atMost(1.0f, Float.MAX_VALUE), true),
            (c.consume(ColorSchemes.LOCAL) as ColorPalette).textColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (c.consume(Typographies.LOCAL) as TypographySet).defaultText,
            c,
            (dirty shr 3) and 0xe,
            0,
            131064
        )
        // A replace group around the optional button keeps slot positions stable whether or not it
        // is drawn.
        c.startReplaceGroup(-1444018139)
        val actionTint: Long
        // The action button is drawn only when both the text and the callback are present. Either
        // one alone draws nothing.
        if (text != null && action != null) {
            actionTint = tint
            // (dirty shr 12) and 0xe moves onAction's field from bits 13 to 15 into the text
            // button's first slot.
            Buttons.textButton(
                action, null, false, null, null, null, null, null, null,
                ComposableLambdas.create(-419118717, TextButtonContent(text, actionTint, 0), c),
                c,
                ((dirty shr 12) and 0xe) or 0x30000000,
                510
            )
        } else {
            actionTint = tint
        }
        // The two end calls close what was opened, in reverse order: first the replace group, then
        // the row node.
        c.end(false)
        c.end(true)
        tint = actionTint
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The stored tint is the resolved one, so a restart with valid defaults reuses it without
        // reading the scheme again.
        scope.block = TitleRowRestart(currentModifier, title, tint, text, action, changed, defaults)
    }
}

/**
 * No defaults mask is taken here: every parameter is compared unless the caller's field already
 * holds a verdict.
 */
fun InfoRow(
    modifier: UiModifier?,
    title: String,
    iconRes: Int?,
    iconTint: Long,
    value: String?,
    valueColor: Long,
    composer: ComposeContext?,
    changed: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(871956016)
    var dirty = if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // iconRes is bits 7 to 9, iconTint bits 10 to 12 and value bits 13 to 15. The colours are
        // compared as Longs.
        dirty = dirty or (if (c.changed(iconRes)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changedLong(iconTint)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.changed(value)) 16384 else 8192)
    }
    // valueColor is bits 16 to 18: 131072 means changed and 65536 means same.
    val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (c.changedLong(valueColor)) 131072 else 65536) else dirty
    // All six unchanged gives 9362 + 65536 = 74898. Any changed field or bit 0 runs the body.
    if ((0x12493 and dirtyAll) == 74898 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        // No parameter has a default, so this defaults group computes nothing and only skips on a
        // forced call with valid defaults.
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
        }
        c.endDefaults()
        val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val vertical = Alignments.verticalCenter
        val arrangement = Arrangements.START
        val policy = RowPolicies.rowMeasurePolicy(arrangement, vertical, c, 48)
        val keyHash = c.compoundKeyHash.hashCode()
        val localMap = c.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(c, rowModifier)
        val factory = NodeSetters.factory
        c.startNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Effects.setNodeValue(c, setMeasurePolicy, policy)
        val setLocalMap = NodeSetters.setLocalMap
        Effects.setNodeValue(c, setLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            Compat.applyKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        Effects.setNodeValue(c, setModifier, materialized)
        val emptyModifier = Modifiers.EMPTY
        if (!(1.0f > 0.0)) {
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val element = LayoutWeightElement(ValueRanges.atMost(1.0f, Float.MAX_VALUE), true)
        val textColor = (c.consume(ColorSchemes.LOCAL) as ColorPalette).textColor
        val typography = Typographies.LOCAL
        Texts.text(
            title, element, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (c.consume(typography) as TypographySet).defaultText,
            c,
            (dirtyAll shr 3) and 0xe,
            0,
            131064
        )
        c.startReplaceGroup(1030980639)
        // The icon and value pair is drawn only when both iconRes and value are non-null. The
        // value string also serves as the icon's description.
        if (iconRes != null && value != null) {
            // The inner row is a second node under the outer one. Its modifier is Modifiers.EMPTY.
            val innerPolicy = RowPolicies.rowMeasurePolicy(arrangement, vertical, c, 48)
            val innerKeyHash = c.compoundKeyHash.hashCode()
            val innerLocalMap = c.currentCompositionLocalMap()
            val innerMaterialized = ModifierMaterializer.materialize(c, emptyModifier)
            c.startNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            Effects.setNodeValue(c, setMeasurePolicy, innerPolicy)
            Effects.setNodeValue(c, setLocalMap, innerLocalMap)
            if (c.inserting || c.rememberedValue() != innerKeyHash) {
                Compat.applyKeyHash(innerKeyHash, c, innerKeyHash, setKeyHash)
            }
            Effects.setNodeValue(c, setModifier, innerMaterialized)
            val iconModifier = androidx.compose.foundation.layout.c_2.o(emptyModifier, 24f)
            // (dirtyAll shr 6) and 0xe moves iconRes's field from bits 7 to 9 into the painter
            // call's first slot.
            val painter = Painters.fromResource(iconRes, c, (dirtyAll shr 6) and 0xe)
            val shifted = dirtyAll shr 9
            // After shr 9, value's field (bits 13 to 15) lands in bits 4 to 6, the description
            // slot. iconTint's bits 10 to 12 stay put, which is the fourth slot.
            IconViews.icon(painter, value, iconModifier, iconTint, c, (shifted and 0x70) or 0x180 or (dirtyAll and 0x1c00), 0)
            Layouts.spacer(c, androidx.compose.foundation.layout.c_2.s(emptyModifier, 4f))
            // value's field shifts into slot 1, and valueColor's field (bits 16 to 18), shifted by
            // 9, lands in bits 7 to 9, the colour slot.
            Texts.text(
                value, null, valueColor, TextUnits.sp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (c.consume(typography) as TypographySet).defaultText,
                c,
                ((dirtyAll shr 12) and 0xe) or 0x6000 or (shifted and 0x380),
                0,
                131050
            )
            // Closes the inner row node. This happens only in the branch that opened it.
            c.end(true)
        }
        c.end(false)
        c.end(true)
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restart reruns the row with the same arguments and the caller's original changed
        // bits.
        scope.block = InfoRowRestart(modifier, title, iconRes, iconTint, value, valueColor, changed)
    }
}
