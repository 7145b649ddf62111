/*
 * Provides two composable bodies, chosen by kind, that read from a shared MutableState. Kind 0
 * decorates a text field: it takes the inner text field and reads the current text from a
 * TextFieldValue state. It passes both to TextFieldDefaults.decorationBox with transparent
 * containers, indicators in color and equal padding. Any other kind fills a card with a centered
 * column holding one text line built from a PickerInterval state. That line shows only the start
 * label, or a start–end range when the interval lasts more than five minutes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.content

import androidx.compose.foundation.layout.c_2
import app.wheelpicker.PickerInterval
import graphics.Colors
import interaction.InteractionSources
import layout.ShapeMargins
import material.TextFieldDefaults
import runtime.Sentinel
import source.InteractionSource
import textinput.TextFieldValue
import textinput.VisualTransformations
import helpers.NodeHelpers
import layout.Arrangements
import layout.CardScope
import layout.ColumnMeasurer
import material.Texts
import app.media2.Typography
import material.TypographyLocals
import node.NodeSetters
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.MutableState
import ui.Alignments
import ui.ComposedModifiers

class TaskTextFieldLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The state's value type must match the kind: TextFieldValue for 0 and PickerInterval for any
     * other kind.
     */
    constructor(color: Long, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.color = color
        this.state = state
    }

    /**
     * Color of the field's indicators for kind 0, and of the interval label for other kinds.
     */
    @JvmField
    val color: Long

    @JvmField
    val state: MutableState<*>

    @JvmField
    val kind: Int

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left the inner field's flag bits (0x6) empty, they are filled
                // here: 0x4 when the instance changed and 0x2 when it did not.
                if ((changed and 0x6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changedInstance(innerTextField)) 0x4 else 0x2
                }
                // The body is skipped only when the flags masked with 0x13 equal 0x12 and the
                // composer is skipping. That means bit 0x10 is set, bit 0x1 is clear and the inner
                // field is unchanged (0x2).
                if ((changed and 0x13) == 0x12 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val textFieldDefaults = TextFieldDefaults.INSTANCE
                    val value = (state.value as TextFieldValue).annotatedString.text
                    val visualTransformation = VisualTransformations.none
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1553176015)
                    // The interaction source lives in its own replace group. The stored value is
                    // reused, and InteractionSources.rememberNew is asked for one only when the
                    // slot is empty.
                    val rememberedValue = impl.rememberedValue()
                    val interactionSource = (
                        if (rememberedValue === Sentinel.EMPTY) InteractionSources.rememberNew(impl) else rememberedValue
                        ) as InteractionSource
                    impl.end(false)
                    // One padding value is used for all four sides of the decoration's content.
                    val padding = 4f
                    val contentPadding = ShapeMargins(padding, padding, padding, padding)
                    val transparent = Colors.transparent
                    val indicatorColor = color
                    // Both container colors are transparent, and both indicator colors come from
                    // color.
                    val textFieldColors = TextFieldDefaults.colors(
                        transparent,
                        transparent,
                        0L,
                        indicatorColor,
                        indicatorColor,
                        impl,
                        2147477455,
                    )
                    // The inner field's flag bits are shifted three places into the 0x70 slot
                    // before the constant flags are added. For example, flags of 0x4 shift to
                    // 0x20.
                    textFieldDefaults.decorationBox(
                        value,
                        innerTextField,
                        true,
                        true,
                        visualTransformation,
                        interactionSource,
                        false,
                        null,
                        TaskContentSingletons.placeholder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        textFieldColors,
                        contentPadding,
                        null,
                        impl,
                        (changed shl 3) and 0x70 or 0x6036d80,
                        102236160,
                        163520,
                    )
                }
            }
            else -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillMaxSize = c_2.c
                    // The column centers its children on both axes and is emitted with the same
                    // create-or-reuse node sequence used for other layout nodes.
                    val columnPolicy = ColumnMeasurer.measurePolicy(Arrangements.center, Alignments.centerHorizontally, composer, 0x36)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, fillMaxSize)
                    val factory = NodeSetters.createNode
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerUtils.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                    ComposerUtils.set(composer, NodeSetters.setCompositionLocals, locals)
                    val keySetter = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, keySetter)
                    }
                    ComposerUtils.set(composer, NodeSetters.setModifier, materialized)
                    // The label starts as the interval's start label. Only intervals longer than
                    // five minutes add the end label.
                    val value = state.value as PickerInterval
                    var endLabel = value.startLabel
                    // A 5-minute interval keeps just the start label, while a 6-minute one
                    // produces a range.
                    if (value.durationInMinutes > 5) {
                        val length = endLabel.length
                        val endOffset = value.endLabel
                        // when both labels carry the same day-period suffix, it is shown only once at the end
                        endLabel = if (length > 5) {
                            // Trimming needs a start label longer than five characters and a
                            // matching suffix pair, and take(5) keeps the first five characters.
                            // For example, "09:00 am" and "10:30 am" become "09:00 - 10:30 am",
                            // while "11:30 am" and "12:30 pm" keep both labels whole.
                            if (endLabel.endsWith("am", ignoreCase = true) && endOffset.endsWith("am", ignoreCase = true) ||
                                endLabel.endsWith("pm", ignoreCase = true) && endOffset.endsWith("pm", ignoreCase = true) ||
                                endLabel.endsWith("a. m.", ignoreCase = true) && endOffset.endsWith("a. m.", ignoreCase = true) ||
                                endLabel.endsWith("p. m.", ignoreCase = true) && endOffset.endsWith("p. m.", ignoreCase = true) ||
                                endLabel.endsWith("am\u207B\u00B9", ignoreCase = true) && endOffset.endsWith("am\u207B\u00B9", ignoreCase = true) ||
                                endLabel.endsWith("pm\u207B\u00B9", ignoreCase = true) && endOffset.endsWith("pm\u207B\u00B9", ignoreCase = true) ||
                                endLabel.endsWith("am\u207A\u00B9", ignoreCase = true) && endOffset.endsWith("am\u207A\u00B9", ignoreCase = true) ||
                                endLabel.endsWith("pm\u207A\u00B9", ignoreCase = true) && endOffset.endsWith("pm\u207A\u00B9", ignoreCase = true)
                            ) {
                                "${endLabel.take(5)} - $endOffset"
                            } else {
                                "$endLabel - $endOffset"
                            }
                        } else {
                            "$endLabel - $endOffset"
                        }
                    }
                    // The style is bodyLarge from the typography composition local, and color is
                    // passed as the text color.
                    val body = ((composer as ComposerImpl).consume(TypographyLocals.localTypography) as Typography).bodyLarge
                    Texts.text(
                        endLabel,
                        null,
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
                        body,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // Closes the column node. This branch opened no replace group, so this single
                    // end(true) is the only close it needs.
                    impl.end(true)
                }
            }
        }
        return Unit
    }
}
