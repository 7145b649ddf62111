/*
 * Draws one of four composable bodies picked by caseId, each reading its inputs from the three
 * untyped slots (callback, data, body) and casting them back where they are used. Kinds 0 to 2
 * each remember a click action, rebuilt only when the slots they compare change, and hand it to
 * V.p4_2.h with their own content. Kind 3 instead emits a layout node itself: it sets the node's
 * measure policy, locals, key hash and modifier, then runs body as its children. The secondary
 * constructor is the only built-in way to get kind 2, with the item in data and the state in body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.callbacks.SwitchLambda2
import app.items.ItemLambdas
import app.items.ItemModel
import app.media2.PaywallParams

/**
 * The app's kinds of the R8 group app/ui2/NavigationContent.kt, moved as they stand: three icon buttons over a list
 * of items (0: [NavigationContentLambdas.firstIconContent] running [ListItemAction] over one entry; 1: the second
 * icon running [SwitchLambda2] kind 1 over the list; 2: [ItemLambdas.buttonContent] running [SwitchLambda2] kind 2
 * over one item; 3: a box over a modifier that hands its layout coordinates to a state through
 * [PaywallParams] kind 7, then its content). No file of the tree builds them. The group's other kinds (Material 3's and its navigation suite's
 * slot layouts) stay out of the build as library copies.
 */
class NavigationContent(
    @JvmField val callback: Any?,
    @JvmField val data: Any?,
    @JvmField val body: Any?,
    @JvmField val caseId: Int,
) : Function2<Composer, Int, Unit> {
    /** Builds kind 2: [data] holds the item, [body] the state. */
    constructor(item: ItemModel?, callback: Function1<*, *>?, state: d0.e0_2?) : this(callback, item, state, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (caseId) {
            0 -> {
                // Skips the whole body when the low two bits of flags equal 2 and the composer
                // allows skipping, so the last composition stays as it is.
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 24f)
                // The replace group scopes the remembered action, so each kind keeps its own
                // distinct group key.
                composer.startReplaceGroup(-941091475)
                val onItemAction = callback as Function1<*, *>
                val items = data as List<*>
                val entry = body as EntryData
                // Uses or rather than || so that every changed call runs; each call reads a slot
                // in the composer, and short-circuiting would leave later slots unread.
                val changed = composer.changed(onItemAction) or composer.changedInstance(items) or composer.changed(entry)
                var action = composer.rememberedValue()
                // The action is rebuilt on first composition (Composer.Empty) or when any compared
                // input changed; otherwise the same instance is passed on.
                if (changed || action === Composer.Empty) {
                    action = ListItemAction(onItemAction, items, entry, 0)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                V.p4_2.h(action as () -> Unit, modifier, false, null, null, null, NavigationContentLambdas.firstIconContent, composer, 1572912, 60)
            }
            1 -> {
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 24f)
                composer.startReplaceGroup(-941051024)
                val onItemAction = callback as Function1<*, *>
                val items = data as List<*>
                // body is not compared here, so a new state on its own reuses the action built
                // with the earlier state.
                val changed = composer.changed(onItemAction) or composer.changedInstance(items)
                var action = composer.rememberedValue()
                if (changed || action === Composer.Empty) {
                    action = SwitchLambda2(onItemAction, items, body as d0.e0_2, 1)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                V.p4_2.h(action as () -> Unit, modifier, false, null, null, null, NavigationContentLambdas.secondIconContent, composer, 1572912, 60)
            }
            2 -> {
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-403998856)
                val item = data as ItemModel
                val onClick = callback as Function1<*, *>
                val changed = composer.changed(item) or composer.changed(onClick)
                var action = composer.rememberedValue()
                if (changed || action === Composer.Empty) {
                    // The same class as in kind 1, but the arguments come in another order: the
                    // item, then the state, then the callback.
                    action = SwitchLambda2(item, body as d0.e0_2, onClick, 2)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                V.p4_2.h(action as () -> Unit, null, false, null, null, null, ItemLambdas.buttonContent, composer, 1572864, 62)
            }
            3 -> {
                // Kind 3 asks shouldExecute instead of checking composer.skipping, passing on the
                // low bit of flags.
                val notSkippable = (flags and 3) != 2
                if (composer.shouldExecute(notSkippable, flags and 1)) {
                    var onLayout = composer.rememberedValue()
                    // Remembered with no keys, so the first data state is kept for as long as this
                    // group stays in the composition.
                    if (onLayout === Composer.Empty) {
                        onLayout = PaywallParams(data as d0.e0_2, 7)
                        composer.updateRememberedValue(onLayout)
                    }
                    val modifier = androidx.compose.ui.layout.a_2.d(callback as Modifier, onLayout as (Any?) -> Unit)
                    val measurePolicy = z.p_2.d(p0.d_2.m, true)
                    // Emit the Box node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Composed modifiers are resolved against this composer before the node
                    // receives them.
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition, the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each set writes its value when the node is new or the value differs from the
                    // one stored before.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (body as l0.c_2).invoke(composer, 0)
                    // Closes the node after body has emitted its children inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalStateException("NavigationContent kind $caseId is not built")
        }
    }
}
