/*
 * Draws one of six composable bodies, picked by the kind fixed at construction, for cards, rows,
 * animated content and buttons. Each call gets a layout scope, the composer and the change flags,
 * and reads its inputs from color, first and second, whose types depend on the kind. Kind 0 builds
 * a clickable card whose content is a kind-0 TaskContentLambda icon. Kind 1 hands off to
 * EditorContent.optionsList, and kinds 2 and 3 emit row layout nodes directly. Kind 4 keeps the
 * latest wrapped content in remembered state inside a centered box, and any other kind draws a
 * bordered button.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.content

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import animation.AnimatedScope
import app.editor.EditorContent
import app.singletons.ComposableSingletons
import app.symbols.TaskDetail
import planner.task.TaskSymbol
import borders.Borders
import fonts.FontWeights
import helpers.NodeHelpers
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.BoxScope
import layout.CardScope
import layout.RowPolicies
import layout.RowScope
import layout.Spacers
import material.ButtonColors
import material.ContentHelpers
import material.IconComposables
import material.Surfaces
import material.Texts
import app.media2.Typography
import material.TypographyLocals
import node.NodeSetters
import painters.PainterResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.MutableState
import runtime.Sentinel
import shapes.Shapes
import strings.StringResources
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import ui.Modifier

/**
 * All fields are fixed at construction. The kind decides which casts invoke applies to first,
 * second and the scope argument, so a kind paired with payloads of other types fails with a
 * ClassCastException during composition.
 */
class TaskCardLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * General constructor with untyped payloads. The caller must match them to the kind: kind 0
     * needs a Function1 and a TaskSymbol, kind 3 a nullable String and a String, kind 4 a
     * ComposableLambda and a Function2, and any other kind a Function0 and ButtonColors.
     */
    constructor(kind: Int, color: Long, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.color = color
    }

    /**
     * Fixes kind 1, so invoke passes color, the list and the callback straight through to
     * EditorContent.optionsList.
     */
    constructor(color: Long, second: List<*>, first: Function1<*, *>) {
        this.kind = 1
        this.color = color
        this.second = second
        this.first = first
    }

    /**
     * Fixes kind 2. first becomes the row's base modifier, and second supplies the detail that is
     * formatted into the label.
     */
    constructor(first: Modifier, color: Long, second: TaskDetail) {
        this.kind = 2
        this.first = first
        this.color = color
        this.second = second
    }

    /**
     * Tint for icons, text and the button border. Kind 4 instead passes it as the third argument
     * of ContentHelpers.contentWithColor.
     */
    @JvmField
    val color: Long

    /**
     * Its meaning depends on kind: a click callback for kinds 0 and 1, a modifier for 2, an
     * optional marker string for 3, a composable lambda for 4, and the button action otherwise.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val kind: Int

    /**
     * p1 is the scope, p2 the composer and p3 the change flags as a Number. Every branch composes
     * in place, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer is skipping. Flags of 16 can skip, while flags of 17 or 0 always run
                // the body.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // This replace group wraps only the remember logic. It is closed by end(false)
                    // before the card is emitted, so the card sits outside it.
                    impl.startReplaceGroup(1553131304)
                    val onSymbolClick = first as Function1<*, *>
                    val changedInst = impl.changed(onSymbolClick)
                    val symbol = second as TaskSymbol
                    // The callback is compared with changed and the symbol with changedInstance. A
                    // difference in either one forces a new click action.
                    val changedSymbol = changedInst or impl.changedInstance(symbol)
                    var rememberedValue = impl.rememberedValue()
                    // The stored action is rebuilt only when an input changed or the slot is still
                    // Sentinel.EMPTY on the first pass. Otherwise the card receives the same
                    // onClick instance on every recomposition with equal inputs.
                    if (changedSymbol || rememberedValue === Sentinel.EMPTY) {
                        // The new action is stored so that later passes with the same inputs
                        // return this instance.
                        rememberedValue = TaskClickLambda(0, onSymbolClick, symbol)
                        impl.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    impl.end(false)
                    // The card content is a kind-0 TaskContentLambda, which draws the symbol's
                    // icon tinted with color. ComposableLambdas.remember wraps it under a fixed
                    // key.
                    Surfaces.clickableCard(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(137164349, TaskContentLambda(symbol, color, 0), impl),
                        impl,
                        1572864,
                        62,
                    )
                }
            }

            1 -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 1 only forwards: color, the list, the callback, the composer and a
                    // flags value of 0 go to EditorContent.optionsList.
                    EditorContent.optionsList(color, second as List<*>, first as Function1<*, *>, composer, 0)
                }
            }

            2 -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = a_2.n(c_2.e(first as Modifier, 1.0f), 16f, 0.0f, 2)
                    val alignment = Alignments.centerVertically
                    // Row children are placed from the start and centered vertically.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 54)
                    val impl = composer as ComposerImpl
                    // The key hash and the current locals are read before the node starts, because
                    // they are written into the node right after it is opened.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeSetters.createNode
                    // Opens a reusable node. It is created with the factory only while inserting
                    // and reused on recomposition.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy, locals and modifier are written on every pass.
                    // ComposerUtils.set receives each setter together with its value.
                    ComposerUtils.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                    ComposerUtils.set(composer, NodeSetters.setCompositionLocals, locals)
                    val keySetter = NodeSetters.setCompositeKeyHash
                    // The composite key hash is applied only while inserting or when the
                    // remembered value differs from the current hash. Recompositions with an
                    // unchanged hash skip this write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, keySetter)
                    }
                    ComposerUtils.set(composer, NodeSetters.setModifier, materialized)
                    val base = BaseModifier.INSTANCE
                    val iconModifier = c_2.o(base, 24f)
                    // The icon and its description come from fixed resources, and the icon takes
                    // the same tint as the text.
                    val painter = PainterResources.painterFor(2131233863, composer, 0)
                    val description = StringResources.stringResource(composer, 2131821316)
                    val tint = color
                    IconComposables.icon(painter, description, iconModifier, tint, composer, 384, 0)
                    Spacers.spacer(composer, c_2.s(base, 8f))
                    // The label is a formatted string resource with the task detail as its only
                    // argument.
                    val text = StringResources.formattedString(2131820810, arrayOf((second as TaskDetail).detail), composer)
                    // The base style is bodyMedium from the typography composition local.
                    // EditorContent.sp(16) and FontWeights.medium are passed as separate arguments
                    // beside it.
                    val style = ((composer as ComposerImpl).consume(TypographyLocals.localTypography) as Typography).bodyMedium
                    Texts.text(
                        text,
                        null,
                        tint,
                        EditorContent.sp(16),
                        null,
                        FontWeights.medium,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        1597440,
                        0,
                        130986,
                    )
                    // Closes the row node opened by startReusableNode. Node ends take true, while
                    // the replace-group ends in this class take false.
                    impl.end(true)
                }
            }

            3 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val base = BaseModifier.INSTANCE
                    // first is an optional marker. When it is null, only the text from second is
                    // shown. Any non-null value adds an icon and wraps both in a nested row
                    // centered horizontally. The two outcomes use different group keys, so they
                    // are kept apart in the composition.
                    if ((first as String?) == null) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(177930135)
                        val textModifier = a_2.l(base, 6f)
                        val style = (impl.consume(TypographyLocals.localTypography) as Typography).titleSmall
                        Texts.text(
                            second as String,
                            textModifier,
                            color,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            impl,
                            48,
                            0,
                            131064,
                        )
                        impl.end(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(178210561)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, impl, 54)
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val locals = impl.currentCompositionLocalMap()
                        val materialized = ComposedModifiers.materialize(impl, base)
                        val factory = NodeSetters.createNode
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, rowPolicy)
                        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, locals)
                        val keySetter = NodeSetters.setCompositeKeyHash
                        if (impl.inserting || impl.rememberedValue() != keyHash) {
                            NodeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, keySetter)
                        }
                        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
                        // The icon carries a fixed description string and the same tint as the
                        // text that follows it.
                        val iconModifier = c_2.o(a_2.p(base, 0.0f, 0.0f, 8f, 0.0f, 11), 18f)
                        val painter = PainterResources.painterFor(2131231350, impl, 0)
                        val tint = color
                        IconComposables.icon(painter, "Terms accepted", iconModifier, tint, impl, 432, 0)
                        val textModifier = a_2.l(base, 6f)
                        val style = (impl.consume(TypographyLocals.localTypography) as Typography).titleSmall
                        Texts.text(
                            second as String,
                            textModifier,
                            tint,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            impl,
                            48,
                            0,
                            131064,
                        )
                        // Closes in the reverse of the opening order: end(true) ends the row node,
                        // then end(false) ends the replace group opened at the start of this
                        // branch.
                        impl.end(true)
                        impl.end(false)
                    }
                }
            }

            4 -> {
                // Kind 4 never checks the skip flags. p3 is converted but not used, so the body
                // runs on every call.
                val scope = p1 as AnimatedScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val content = second as Function2<*, *, *>
                val size = color
                // ContentHelpers.contentWithColor combines first, the content and color. Its
                // result is checked for null below.
                val wrapped = ContentHelpers.contentWithColor(first as ComposableLambda, content, size, composer)
                val impl = composer as ComposerImpl
                var rememberedValue = impl.rememberedValue()
                // The state is created only once, on the first pass, holding that pass's wrapped
                // content, which may be null.
                if (rememberedValue === Sentinel.EMPTY) {
                    rememberedValue = ComposerUtils.mutableStateOf(wrapped)
                    impl.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val state = rememberedValue as MutableState<Any?>
                // Later passes overwrite the state only with non-null content. When the wrapper
                // returns null, the box keeps showing the last non-null content.
                if (wrapped != null) {
                    state.value = wrapped
                }
                val center = Alignments.center
                val base = BaseModifier.INSTANCE
                // The content sits in a box with centered alignment and is emitted with the same
                // node sequence as the rows. Here the key hash comes from
                // ComposerUtils.compositeKeyHash.
                val boxPolicy = BoxPolicies.measurePolicy(center, false)
                val keyHash = ComposerUtils.compositeKeyHash(composer)
                val locals = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, base)
                val factory = NodeSetters.createNode
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                ComposerUtils.set(composer, NodeSetters.setCompositionLocals, locals)
                val keySetter = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, keySetter)
                }
                ComposerUtils.set(composer, NodeSetters.setModifier, materialized)
                @Suppress("UNCHECKED_CAST")
                val value = state.value as Function2<Any?, Any?, Any?>?
                if (value == null) {
                    // An empty state opens an empty group, while stored content is invoked with
                    // flags 0 under another key. The end(false) below closes whichever group was
                    // opened, and end(true) then closes the box.
                    impl.startReplaceGroup(-1538103400)
                } else {
                    impl.startReplaceGroup(-326710903)
                    value.invoke(composer, 0)
                }
                impl.end(false)
                impl.end(true)
            }

            else -> {
                // Any other kind draws a button in a box scope. first is the click action, second
                // the ButtonColors, and color tints the border stroke around the rounded shape.
                // The label is the shared ComposableSingletons.buttonContent.
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val shape = Shapes.rounded(16)
                    val border = Borders.stroke(1, color)
                    val content = ComposableSingletons.buttonContent
                    val colors = second as ButtonColors
                    Surfaces.button(
                        first as Function0<*>,
                        null,
                        false,
                        shape,
                        colors,
                        null,
                        border,
                        null,
                        null,
                        content,
                        composer,
                        805306368,
                        422,
                    )
                }
            }
        }
        return Unit
    }
}
