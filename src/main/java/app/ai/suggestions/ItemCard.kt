/*
 * Composes the body of one example card. It is a column holding a header row (the item's icon, a
 * spacer and its title), followed by a spacer and a prompt line. The column and row layout nodes
 * are emitted by hand through the composer. Each startReusableNode and create-or-use step must
 * therefore be closed by end(true) in nesting order: the row is closed before the second spacer,
 * and the column is closed last. The icon is tinted with containerColor and the title is drawn in
 * contentColor. The prompt's style and color are read from the current typography and color
 * scheme.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ai.suggestions

import androidx.compose.ui.Modifier as FillElement
import app.media2.ColorScheme
import app.media2.ColorSchemeKey
import app.ai.suggestions.MaterialIcon as Image
import app.ai.suggestions.WhenBranches as SqlUtils
import app.ai.suggestions.MaterialText as Text
import app.media2.Typography
import app.media2.TypographyKey
import base.Unit as UnitValue
import composition.Composer
import composition.ComposerImpl
import composition.NodeUpdater
import functions.ComposableContent3
import helpers.ComposeNodeHelper
import layout.ArrangementDefaults
import layout.ColumnMeasurer
import layout.RowColumnHelper
import layout.Spacers
import node.ComposeNodeSetters
import painting.PainterHelper
import ui.AlignmentDefaults
import ui.ComposedModifier
import ui.EmptyModifier

class ItemCard(
    @JvmField val item: ExampleItem,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long
) : ComposableContent3 {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The body is skipped only when bit 0x10 of changed is set, bit 0x01 is clear, and the
        // composer allows skipping. For example, changed = 16 gives 16 and may skip, while changed
        // = 17 gives 17 and always composes.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
            return UnitValue.instance
        }
        val companion3 = EmptyModifier.instance
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        val spacing = 8f
        // The same 8f spacing value goes into the column modifier and into both spacers below.
        val columnModifier = androidx.compose.foundation.layout.a_2.l(fill, spacing)
        val columnPolicy = ColumnMeasurer.columnMeasurePolicy(
            ArrangementDefaults.top,
            AlignmentDefaults.horizontalAlignment,
            composer,
            6
        )
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val locals = composerImpl.currentLocals()
        val materialized = ComposedModifier.materialize(composer, columnModifier)
        val factory = ComposeNodeSetters.constructor
        // Emit the column layout node inline
        composerImpl.startReusableNode()
        // On first composition the node is created from the factory. On recomposition the existing
        // node is reused, and the setters below only update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
        val setLocals = ComposeNodeSetters.setLocals
        NodeUpdater.set(composer, setLocals, locals)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash triggers no update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeNodeHelper.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = ComposeNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)

        // Emit the header row node inline
        val rowPolicy = RowColumnHelper.rowMeasurePolicy(
            ArrangementDefaults.start,
            AlignmentDefaults.verticalAlignment,
            composer,
            48
        )
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocals = composerImpl.currentLocals()
        // The row's own modifier is the plain empty modifier, while the column carries the spacing
        // modifier.
        val rowModifier = ComposedModifier.materialize(composer, companion3)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, setLocals, rowLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeNodeHelper.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, rowModifier)
        // The icon is 16f and has an empty content description. It takes containerColor as its
        // tint, while the title uses contentColor.
        val iconModifier = androidx.compose.foundation.layout.c_2.o(companion3, 16f)
        Image.image(
            PainterHelper.painterResource(item.icon, composer, 0),
            "",
            iconModifier,
            containerColor,
            composer,
            432,
            0
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.s(companion3, spacing))
        val typographyKey = TypographyKey.local
        val titleStyle = (composerImpl.consume(typographyKey) as Typography).bodyMedium
        Text.text(
            item.title,
            null,
            contentColor,
            0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            titleStyle,
            composer,
            0,
            24960,
            110586
        )
        // Closes the header row. Without this call, the spacer and prompt below would be emitted
        // inside the row rather than under it.
        composerImpl.end(true)

        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(companion3, spacing))
        // The prompt must be a TextBlock or an ImagePrompt. Each type gets its own replace-group
        // key, so a change of type swaps the group instead of updating it. Any other type throws
        // through unmatchedBranch.
        when (val prompt = item.prompt) {
            is TextBlock -> {
                composerImpl.startReplaceGroup(-1336971456)
                val text = prompt.text
                val style = (composerImpl.consume(typographyKey) as Typography).bodySmall
                Text.text(
                    text,
                    null,
                    (composerImpl.consume(ColorSchemeKey.local) as ColorScheme).subtitleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    style,
                    composer,
                    0,
                    24576,
                    114682
                )
                composerImpl.end(false)
            }
            is ImagePrompt -> {
                composerImpl.startReplaceGroup(-1336649428)
                // An image prompt's text is shown after a fixed symbol and a space, so a prompt of
                // "sunset" appears as that symbol, a space, then "sunset".
                val text = "\ud83d\udcf7 " + prompt.prompt
                val style = (composerImpl.consume(typographyKey) as Typography).bodySmall
                Text.text(
                    text,
                    null,
                    (composerImpl.consume(ColorSchemeKey.local) as ColorScheme).subtitleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    style,
                    composer,
                    0,
                    24576,
                    114682
                )
                composerImpl.end(false)
            }
            else -> {
                throw SqlUtils.unmatchedBranch(1619438186, composerImpl, false)
            }
        }
        // Closes the column opened first. After this, the composer's node nesting is back where it
        // was when the body began.
        composerImpl.end(true)
        return UnitValue.instance
    }
}
