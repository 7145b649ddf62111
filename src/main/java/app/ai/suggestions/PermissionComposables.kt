/*
 * Holds seven small composable bodies: a title, an icon with a label, or a single line of text.
 * The kind fixed at construction picks the body, and the companion object keeps one shared
 * instance for each kind from 0 to 6. Every body starts with the same skip check on the changed
 * mask. The bodies read styles from the current typography and, where they color text, from the
 * color scheme or a helper, then return Unit. Only kind 2 emits a layout node of its own, a row.
 * The other kinds emit an icon and text, or text alone, into whatever layout the caller provides.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ai.suggestions

import app.jobs.IconTextHelper
import app.media2.ColorScheme
import app.media2.ColorSchemeKey
import app.ai.suggestions.MaterialIcon as Image
import app.ai.suggestions.MaterialText as Text
import app.media2.Typography
import app.media2.TypographyKey
import dimension.TextUnits
import base.Unit as UnitValue
import composition.Composer
import composition.ComposerImpl
import composition.NodeUpdater
import functions.ComposableContent3
import helpers.ComposeNodeHelper
import layout.ArrangementDefaults
import layout.RowColumnHelper
import node.ComposeNodeSetters
import painting.PainterHelper
import resources.StringResources
import ui.AlignmentDefaults
import ui.ComposedModifier
import ui.EmptyModifier

// Composable content bodies; [kind] selects which one is emitted.
class PermissionComposables(@JvmField val kind: Int) : ComposableContent3 {

    /**
     * The class holds nothing but kind, so each shared instance always composes the same body.
     * Kinds outside 0–5 fall through to the last branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // (changed and 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear.
                // changed = 16 may skip, while 17 or 0 never skips. Skipping also needs the
                // composer to report that it is skipping.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return UnitValue.instance
                }
                // Kinds 0 and 1 build this same modifier and style, and differ only in the string
                // resource they show.
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(EmptyModifier.instance, 0.0f, 8f, 0.0f, 0.0f, 13),
                    16f,
                    0.0f,
                    2
                )
                val title = StringResources.stringResource(composer, 2131820609)
                val composerImpl = composer as ComposerImpl
                val style = (composerImpl.consume(TypographyKey.local) as Typography).titleMedium
                // titleMedium and titleColor are read through the composer at composition time, so
                // the text follows whatever typography and color scheme are currently provided.
                Text.text(
                    title,
                    modifier,
                    (composerImpl.consume(ColorSchemeKey.local) as ColorScheme).titleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    48,
                    0,
                    131064
                )
                return UnitValue.instance
            }

            // This is the same body as kind 0 with a different string resource. Any change to one
            // usually belongs in both.
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return UnitValue.instance
                }
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(EmptyModifier.instance, 0.0f, 8f, 0.0f, 0.0f, 13),
                    16f,
                    0.0f,
                    2
                )
                val title = StringResources.stringResource(composer, 2131820607)
                val composerImpl = composer as ComposerImpl
                val style = (composerImpl.consume(TypographyKey.local) as Typography).titleMedium
                Text.text(
                    title,
                    modifier,
                    (composerImpl.consume(ColorSchemeKey.local) as ColorScheme).titleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    48,
                    0,
                    131064
                )
                return UnitValue.instance
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return UnitValue.instance
                }
                val companion3 = EmptyModifier.instance
                // The row's children are spaced 4f apart by spacedBy, and the row itself receives
                // 8f through a_2.m.
                val rowMod = androidx.compose.foundation.layout.a_2.m(companion3, 8f, 2)
                val alignment = AlignmentDefaults.verticalAlignment
                val rowPolicy = RowColumnHelper.rowMeasurePolicy(ArrangementDefaults.spacedBy(4f), alignment, composer, 54)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = ComposedModifier.materialize(composer, rowMod)
                val factory = ComposeNodeSetters.constructor
                // Emit the row layout node inline
                composerImpl.startReusableNode()
                // The node is created from the factory only while inserting. Otherwise the node
                // already in place is reused and updated by the setters that follow.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, rowPolicy)
                NodeUpdater.set(composer, ComposeNodeSetters.setLocals, locals)
                val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                // The key hash setter runs only on insertion or when the remembered hash differs,
                // which avoids rewriting an unchanged value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeHelper.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, ComposeNodeSetters.setModifier, materialized)
                val iconModifier = androidx.compose.foundation.layout.c_2.o(companion3, 18f)
                // The icon is 18f with an empty description, and it passes 0L as its color. Kind 3
                // passes the scheme's accentColor here instead.
                Image.image(
                    PainterHelper.painterResource(2131233187, composer, 0),
                    "",
                    iconModifier,
                    0L,
                    composer,
                    432,
                    8
                )
                val label = StringResources.stringResource(composer, 2131820633)
                Text.text(
                    label,
                    null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(TypographyKey.local) as Typography).titleSmall,
                    composer,
                    0,
                    0,
                    131070
                )
                // Closes the row node started above. startReusableNode and end(true) must pair, or
                // later siblings would nest inside this row.
                composerImpl.end(true)
                return UnitValue.instance
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return UnitValue.instance
                }
                val companion3 = EmptyModifier.instance
                // Kind 3 uses one string resource both as the icon's description and as the label.
                // It colors both the icon and the label with the scheme's accentColor.
                val iconModifier = androidx.compose.foundation.layout.c_2.o(companion3, 22f)
                val painter = PainterHelper.painterResource(2131233577, composer, 0)
                val description = StringResources.stringResource(composer, 2131820584)
                val colorKey = ColorSchemeKey.local
                val composerImpl = composer as ComposerImpl
                Image.image(
                    painter,
                    description,
                    iconModifier,
                    (composerImpl.consume(colorKey) as ColorScheme).accentColor,
                    composer,
                    384,
                    0
                )
                // The label gets 8f in the first float of this modifier. Kinds 4 and 5 use 4f
                // there.
                val labelModifier = androidx.compose.foundation.layout.a_2.p(companion3, 8f, 0f, 0f, 0f, 14)
                val label = StringResources.stringResource(composer, 2131820584)
                val style = (composerImpl.consume(TypographyKey.local) as Typography).titleMedium
                // An explicit 18 sp font size is passed alongside the titleMedium style.
                val fontSize = TextUnits.sp(18)
                Text.text(
                    label,
                    labelModifier,
                    (composerImpl.consume(colorKey) as ColorScheme).accentColor,
                    fontSize,
                    null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    style,
                    composer,
                    24624,
                    24960,
                    110568
                )
                return UnitValue.instance
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return UnitValue.instance
                }
                val companion3 = EmptyModifier.instance
                // Kinds 4 and 5 share this layout: a described icon, then a label in titleSmall.
                // They differ in icon size (22f here, 16f in kind 5) and in their resources.
                val iconModifier = androidx.compose.foundation.layout.c_2.o(companion3, 22f)
                Image.image(
                    PainterHelper.painterResource(2131231350, composer, 0),
                    StringResources.stringResource(composer, 2131820581),
                    iconModifier,
                    0L,
                    composer,
                    384,
                    8
                )
                val labelModifier = androidx.compose.foundation.layout.a_2.p(companion3, 4f, 0f, 0f, 0f, 14)
                // The composer is cast here because this branch has not cast it earlier.
                val style = ((composer as ComposerImpl).consume(TypographyKey.local) as Typography).titleSmall
                Text.text(
                    StringResources.stringResource(composer, 2131820621),
                    labelModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    48,
                    0,
                    131068
                )
                return UnitValue.instance
            }

            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return UnitValue.instance
                }
                val companion3 = EmptyModifier.instance
                val iconModifier = androidx.compose.foundation.layout.c_2.o(companion3, 16f)
                // The icon is 16f, smaller than kind 4's icon. Otherwise the calls match kind 4
                // apart from the resource ids.
                Image.image(
                    PainterHelper.painterResource(2131231749, composer, 0),
                    StringResources.stringResource(composer, 2131820579),
                    iconModifier,
                    0L,
                    composer,
                    384,
                    8
                )
                val labelModifier = androidx.compose.foundation.layout.a_2.p(companion3, 4f, 0f, 0f, 0f, 14)
                val style = ((composer as ComposerImpl).consume(TypographyKey.local) as Typography).titleSmall
                Text.text(
                    StringResources.stringResource(composer, 2131820642),
                    labelModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    48,
                    0,
                    131068
                )
                return UnitValue.instance
            }

            else -> {
                // Kind 6 and any other unmatched kind land here. The text is a fixed string rather
                // than a resource, and its color comes from IconTextHelper.textColor.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return UnitValue.instance
                }
                val style = ((composer as ComposerImpl).consume(TypographyKey.local) as Typography).titleSmall
                Text.text(
                    "Grant camera permission",
                    null,
                    IconTextHelper.textColor(composer),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    6,
                    0,
                    131066
                )
                return UnitValue.instance
            }
        }
    }

    /**
     * There is one shared instance per kind 0–6. Because the class holds no state besides kind,
     * one instance can serve every caller.
     */
    companion object {
        @JvmField
        val lazyItemPrimary = PermissionComposables(0)

        @JvmField
        val lazyItemSecondary = PermissionComposables(1)

        @JvmField
        val cardContent = PermissionComposables(2)

        @JvmField
        val primaryButton = PermissionComposables(3)

        @JvmField
        val secondaryButton = PermissionComposables(4)

        @JvmField
        val tertiaryButton = PermissionComposables(5)

        /**
         * Kind 6 has no branch of its own and is handled by the else branch.
         */
        @JvmField
        val fallbackButton = PermissionComposables(6)
    }
}
