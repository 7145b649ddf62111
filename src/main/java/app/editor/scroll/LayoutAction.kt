/*
 * Implements one callback whose behaviour is chosen by kind. Kind 0 places a vertically scrolling
 * text field, kind 2 prunes stale state observations from a recompose scope, and any other value
 * places a scrolling layout's content. The four fields are generic slots, and each branch casts
 * p1, first and second to the types it expects, so a kind built with the wrong payload throws
 * ClassCastException. VerticalScrollLayoutModifier builds the kind 0 instance during measure and
 * hands it to layout, so it runs in the placement pass after the text has been measured.
 */
package app.editor.scroll

import app.adaptive.WindowSizeInfo
import app.collection.ObjectIntMap
import app.compose.ComposableLambda
import app.editorroute.EditorArguments
import app.flow.ComposeScreenLambda
import app.gestures.Orientation
import app.graph.EditorGraphBuilder
import app.layout.Placeable
import app.layout.PlacementScope
import app.layoututil.isExpandedWidth
import app.navargs.navArgument
import app.navhost.ComposeNavGraph
import app.navigation.NavGraphBuilder
import app.navigation.NavHostController
import app.routes.Destination
import app.routes.DestinationContent
import app.routes.DialogContent
import app.routes.NavigateAction
import app.routes.TransitionFactory
import app.runtime.Composition
import app.runtime.CompositionImpl
import app.runtime.DerivedState
import app.runtime.RecomposeScope
import app.scope.ScopeMaps
import app.scrolling.ScrollingLayoutModifier
import app.startargs.StartArguments
import app.startargs.StartDeepLinks
import app.task.composable
import app.task.dialog
import app.window.DialogProperties

/**
 * Multi-purpose callback selected by [kind]: places a vertically scrolled text field, builds the
 * navigation graph, drops stale scope observations, or places a scrolling layout's content.
 */
class LayoutAction : (Any?) -> Unit {
    /**
     * Fixed at construction, kind decides which branch of invoke runs; every value other than 0 or
     * 2, including 1, takes the scrolling-layout branch.
     */
    val kind: Int
    val first: Any?
    val index: Int
    val second: Any?

    constructor(first: Any?, index: Int, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.index = index
        this.second = second
    }

    /**
     * This constructor sets the same fields as the other one, with index and second swapped in the
     * parameter list. VerticalScrollLayoutModifier uses this order, passing the text placeable as
     * second and the clamped height as index.
     */
    constructor(first: Any?, second: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.index = index
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as PlacementScope
                val modifier = first as VerticalScrollLayoutModifier
                val cursorOffset = modifier.cursorOffset
                val layoutProvider = modifier.textLayoutResultProvider()
                val textLayoutResult = layoutProvider?.value
                val placeable = second as Placeable
                val width = placeable.width
                // Layout direction is passed as false here, while the horizontal variant reads it
                // from the measure scope.
                val cursorRect = getCursorRectInScroller(
                    scope,
                    cursorOffset,
                    modifier.transformedText,
                    textLayoutResult,
                    false,
                    width
                )
                val orientation = Orientation.Vertical
                val height = placeable.height
                val scrollerPosition = modifier.scrollerPosition
                // Here index is the visible height chosen in measure and height is the full
                // measured text height. The update runs before the offset is read on the next
                // line, so placement uses the offset as updated for this cursor rect.
                scrollerPosition.update(orientation, cursorRect, index, height)
                // The text is shifted up by the rounded offset: an offset of 42.6 places it at y =
                // -43.
                scope.placeRelative(placeable, 0, Math.round(-scrollerPosition.offsetState.floatValue))
            }

            2 -> {
                val composition = p1 as Composition
                val scope = first as RecomposeScope
                val currentToken = scope.currentToken
                val token = index
                // Pruning happens only while the scope's current token still equals the token
                // captured in index; otherwise the map is left untouched.
                if (currentToken == token) {
                    val trackedInstances = scope.trackedInstances
                    val instances = second as ObjectIntMap
                    // The map must still be the scope's tracked instance map, and composition must
                    // be a CompositionImpl so its observation and derived-state maps can be
                    // reached.
                    if (instances == trackedInstances && composition is CompositionImpl) {
                        // Remove every instance whose recorded token differs from the current one
                        val metadata = instances.metadata
                        // Metadata holds one Long per group of eight slots, one byte per slot.
                        // lastGroup is the index of the final group to scan, and a metadata array
                        // shorter than two words leaves nothing to scan.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slot = metadata[group]
                                // Skip groups whose eight slots are all empty or deleted
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Each group yields eight slots except the last, which yields
                                    // seven. For group 2 with lastGroup 5, (2 - 5).inv() is 2 and
                                    // ushr 31 gives 0, so 8; for group 5, (0).inv() is -1 and ushr
                                    // 31 gives 1, so 7.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slotOffset in 0 until slotCount) {
                                        // A slot byte below 128 marks an occupied slot, whose key
                                        // and value sit at group * 8 + slotOffset.
                                        if ((slot and 0xffL) < 128L) {
                                            val slotIndex = (group shl 3) + slotOffset
                                            val instance = instances.keys[slotIndex]
                                            // An instance stored with a token other than the
                                            // scope's current one is dropped; one stored with the
                                            // current token is kept.
                                            val remove = instances.values[slotIndex] != token
                                            if (remove) {
                                                // The scope stops observing the instance. A
                                                // DerivedState also loses its derivedStates entry
                                                // once nothing observes it, and it leaves the
                                                // scope's tracked dependencies.
                                                ScopeMaps.removeScope(composition.observations, instance, scope)
                                                if (instance is DerivedState) {
                                                    if (!composition.observations.contains(instance)) {
                                                        ScopeMaps.removeKey(composition.derivedStates, instance)
                                                    }
                                                    scope.trackedDependencies?.remove(instance)
                                                }
                                            }
                                            if (remove) {
                                                // The map entry is removed only after the
                                                // composition maps are updated, while slotIndex
                                                // still refers to this instance.
                                                instances.removeValueAt(slotIndex)
                                            }
                                        }
                                        // Shifts the next slot's byte into the low eight bits.
                                        slot = slot shr 8
                                    }
                                    // A group scanned with fewer than eight slots is the last one,
                                    // so the scan ends there.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
            }

            else -> {
                val scope = p1 as PlacementScope
                val modifier = first as ScrollingLayoutModifier
                // The raw scroll value is clamped to 0..index, where index is the maximum scroll
                // for this layout.
                var scroll = modifier.scrollerState.valueState.intValue
                if (scroll < 0) {
                    scroll = 0
                }
                val side = index
                if (scroll > side) {
                    scroll = side
                }
                // Reversed layouts count scroll from the far end. With side 300 and scroll 100,
                // the content moves by -200 when reversed and by -100 otherwise.
                val absScroll = if (modifier.isReversed) scroll - side else -scroll
                val isVertical = modifier.isVertical
                // The offset is applied only on the scrolling axis.
                val xOffset = if (isVertical) 0 else absScroll
                val yOffset = if (isVertical) absScroll else 0
                val placeable = second as Placeable
                // The flag is set only around this placement and cleared right after it, so later
                // placements by the same scope are unaffected.
                scope.motionFrameOfReferencePlacement = true
                scope.placeRelativeWithLayer(placeable, xOffset, yOffset)
                scope.motionFrameOfReferencePlacement = false
            }
        }
    }
}
