/*
 * Supplies small composable bodies, chosen by kind, that take the composer and the change flags.
 * Kinds 0, 1 and the fallback each draw one icon tinted with color, for a task symbol, an alert
 * item or a symbol category, and look drawables up by name where the payload carries one. Kind 2
 * reads color as a packed size and draws an indicator. The indicator goes inside a sized box when
 * the size is specified and directly on the payload modifier otherwise. TaskCardLambda uses kind 0
 * as its card content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.content

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.alerts.EventAlertItem
import app.search.SymbolCategoryViewEntity
import planner.task.TaskSymbol
import drawables.DrawableLookup
import helpers.NodeHelpers
import layout.BoxPolicies
import material.IconComposables
import node.NodeSetters
import painters.PainterResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import strings.StringResources
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import ui.Modifier
import units.DpSize
import widgets.Indicators

class TaskContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Fixes kind 2. Here color is a packed size rather than a tint, and payload is the modifier
     * for the indicator.
     */
    constructor(color: Long, payload: Modifier) {
        this.kind = 2
        this.color = color
        this.payload = payload
    }

    /**
     * General constructor. The payload must match the kind: a TaskSymbol for 0, an EventAlertItem
     * for 1, a Modifier for 2 and a SymbolCategoryViewEntity for any other kind.
     */
    constructor(payload: Any?, color: Long, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.color = color
    }

    /**
     * Tint for the icon kinds. Kind 2 instead unpacks it through DpSize into a width and a height.
     */
    @JvmField
    val color: Long

    @JvmField
    val payload: Any?

    @JvmField
    val kind: Int

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped when the two low flag bits equal 2 and the composer is
                // skipping. Flags of 2 can skip, but flags of 3 always run.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = c_2.o(BaseModifier.INSTANCE, 24f)
                    val symbol = payload as TaskSymbol
                    // The drawable is resolved from the symbol's icon name during composition, and
                    // the same name serves as the content description.
                    IconComposables.icon(
                        PainterResources.painterFor(DrawableLookup.drawableIdByName(symbol.iconName, composer), composer, 0),
                        symbol.iconName,
                        modifier,
                        color,
                        composer,
                        384,
                        0,
                    )
                }
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = c_2.o(BaseModifier.INSTANCE, 24f)
                    val item = payload as EventAlertItem
                    // The alert item supplies a drawable id directly, plus a string resource that
                    // becomes the description.
                    IconComposables.icon(
                        PainterResources.painterFor(item.iconRes, composer, 0),
                        StringResources.stringResource(composer, item.labelRes),
                        modifier,
                        color,
                        composer,
                        384,
                        0,
                    )
                }
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The skip decision goes through shouldExecute. It receives whether the low two
                // bits differ from 2 and the lowest bit on its own. When it returns false, the
                // group is skipped.
                val skip = (changed and 0x3) != 0x2
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, skip)) {
                    val size = color
                    // the packed value of an unspecified size
                    if (size != 9205357640488583168L) {
                        impl.startReplaceGroup(-1244013944)
                        // The width and height unpacked from the size are applied to the payload
                        // modifier of a box aligned to the top start.
                        val width = DpSize.width(size)
                        val height = DpSize.height(size)
                        val modifier = c_2.m(payload as Modifier, width, height, 0.0f, 0.0f, 12)
                        val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val locals = impl.currentCompositionLocalMap()
                        val materialized = ComposedModifiers.materialize(impl, modifier)
                        val factory = NodeSetters.createNode
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
                        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, locals)
                        val keySetter = NodeSetters.setCompositeKeyHash
                        if (impl.inserting || impl.rememberedValue() != keyHash) {
                            NodeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, keySetter)
                        }
                        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
                        // The indicator inside the sized box gets no modifier of its own, because
                        // the box carries the size. The node's end(true) comes before the replace
                        // group's end(false).
                        Indicators.indicator(null, impl, 0, 1)
                        impl.end(true)
                        impl.end(false)
                    } else {
                        // Without a size, the indicator takes the payload modifier directly and no
                        // box node is emitted.
                        impl.startReplaceGroup(-1243644858)
                        Indicators.indicator(payload as Modifier, impl, 0, 0)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = c_2.o(BaseModifier.INSTANCE, 24f)
                    val center = Alignments.center
                    // Fallback kind: the icon modifier is also aligned to the center, and the
                    // category's name is the description.
                    val aligned = b_2.a.a(modifier, center)
                    val item = payload as SymbolCategoryViewEntity
                    IconComposables.icon(
                        PainterResources.painterFor(DrawableLookup.drawableIdByName(item.iconName, composer), composer, 0),
                        item.name,
                        aligned,
                        color,
                        composer,
                        0,
                        0,
                    )
                }
            }
        }
        return Unit
    }
}
