/*
 * Implements one FlowCollector whose emit behaviour is picked by an integer variant, with
 * downstream and payload cast to a different type in each branch. Some branches pass values on to
 * a downstream collector after filtering them, running a side effect, capturing an error or
 * rewriting the event. Others consume UI interaction events to keep lists or counters of active
 * interactions, then push the result into a tracker, holder, toggle or ripple node. The branches
 * for variants 5 and 6 launch coroutines on the payload scope instead of suspending inside emit.
 * Branches that match releases and cancels against earlier press, focus or drag events by their
 * origin depend on events arriving in order.
 */
package app.flow

import androidx.compose.material.ripple.RippleNode
import animation.AnimatableValue
import animation.Animatables
import animation.DurationSpec
import animation.EasingCurves
import app.auth.AuthManager
import app.auth.AuthState
import app.auth.Authenticated
import auth.ClientA
import auth.ClientB
import auth.ClientC
import auth.ClientD
import auth.ClientE
import app.auth.NotAuthenticated
import auth.SignedOut
import auth.Unselected
import buffer.InteractionBuffer
import cancellation.AbortFlowException
import channels.DiagnosticSinkRef
import ai.planner.data.ChatMessage
import clients.ClientKind
import conditions.PredicateFunction
import core.TimelineItems
import app.dispatch.CoroutineLauncher
import dispatch.LaunchScope
import app.dispatch.NoBranchMatchedException
import format.formatDateTime
import geometry.TwoDimensionalOffset
import holders.RippleState
import input.ScrollDeltaEvent
import interaction.DragCancel
import interaction.DragEvent
import interaction.DragRelease
import interaction.FocusEvent
import interaction.FocusRelease
import interaction.HoverEndEvent
import interaction.HoverEnterEvent
import interaction.HoverEvent
import interaction.HoverExitEvent
import interaction.PressEvent
import interaction.PressRelease
import interaction.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import layout.LayoutDefaults
import planner.task.Task
import motion.PressAnimationBlock
import nodes.NodeHelpers
import org.joda.time.DateTime
import app.work.PageEvent
import paging.PageTracker
import app.prefetch.EventTracker
import records.PageRecord
import ripple.RippleFade
import ripple.RippleFadeOut
import ripple.RippleSpecs
import scroll.ScrollFraction
import scroll.ScrollScope
import selection.SelectionChanged
import selection.SelectionEvent
import selection.SelectionFlag
import selection.SelectionKind
import selection.SelectionKindB
import selection.SelectionKindC
import selection.SelectionKindD
import selection.SelectionKindE
import selection.SelectionNone
import selection.SelectionOther
import app.flow2.Identified
import app.flow2.NamedSource
import app.timeline.DateSummary
import app.timeline.DaysForTimeline
import app.timeline.TimelineBundle
import app.timeline.TimelineViewModel
import tracking.InteractionTracker
import ui.ToggleStateHolder
import app.media2.ViewModelHolder

// Collector shared by several flow operators; `variant` selects what emit() does.
class SwitchingFlowCollector(
    @JvmField val variant: Int,
    @JvmField val `downstream`: Any?,
    @JvmField val `payload`: Any?
) : FlowCollector<Any?> {

    /**
     * Maps to variant 3, with the action stored as payload, so emit runs the action and then
     * forwards each value.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(3, downstream, action)

    /**
     * Maps to variant 2, where the predicate in payload decides whether each value is forwarded or
     * the flow is aborted.
     */
    constructor(predicate: PredicateFunction, downstream: FlowCollector<Any?>) : this(2, downstream, predicate)

    override suspend fun emit(value: Any?) {
        // Any variant not listed below falls to the final else branch, which casts downstream to a
        // LaunchScope and payload to a DiagnosticSinkRef.
        when (this.variant) {
            // kinds 0, 11 and 13 (the app's) stand in SwitchingFlowCollectorAppKinds.kt.
            1 -> {
                // The thrown error is assigned into the payload and then rethrown, so the failure
                // still reaches the caller of emit.
                try {
                    (`downstream` as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (this.`payload` as kotlin.jvm.internal.z_2<Throwable>).m = e
                    throw e
                }
            }
            2 -> {
                // The first value that fails the predicate ends collection; values after it are
                // never seen.
                val predicate: PredicateFunction = this.`payload` as PredicateFunction
                if (predicate.invoke(value)) {
                    (`downstream` as FlowCollector<Any?>).emit(value)
                }
                else {
                    // The exception carries this collector instance, not the rejected value.
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                // Runs the action first, then forwards the value unchanged.
                val action = this.`payload` as suspend (Any?) -> Unit
                // If the action throws, the value is not forwarded downstream.
                action(value)
                (`downstream` as FlowCollector<Any?>).emit(value)
            }
            4 -> {
                // Every value is cast to UiEvent, so a non-UiEvent value throws before the buffer
                // is touched.
                val event = value as UiEvent
                val buffer = this.`downstream` as InteractionBuffer
                when (event) {
                    is PressEvent, is FocusEvent, is DragEvent -> {
                        // Starts are stored as the events themselves, while releases and cancels
                        // carry the start they end in origin and remove that entry.
                        buffer.add(event)
                    }

                    is PressRelease -> buffer.remove(event.origin)
                    is FocusRelease -> buffer.remove(event.origin)
                    is DragRelease -> buffer.remove(event.origin)
                    is DragCancel -> buffer.remove(event.origin)
                    else -> {}
                }
                val tracker = this.`payload` as InteractionTracker
                // Flags are rebuilt from the whole buffer on each event, so they reflect only
                // interactions still active: for example a held press plus an ongoing drag gives 2
                // or 4 = 6, and releasing the press leaves 4.
                var flags = 0
                var i = 0
                while (i < buffer.size) {
                    val ev = buffer.content[i] as UiEvent
                    if (ev is PressEvent) flags = flags or 2
                    else if (ev is FocusEvent) flags = flags or 1
                    else if (ev is DragEvent) flags = flags or 4
                    i++
                }
                val interactionFlags = tracker.interactionFlags
                // Called on every event, even when the flag value has not changed.
                interactionFlags.update(flags)
            }
            5 -> {
                // Both packed values are tested against the same constant after masking; the mask
                // clears the top bit of each 32-bit half.
                val target = (value as TwoDimensionalOffset).packedValue
                val animatable = this.`downstream` as AnimatableValue
                // Animates only when neither value matches the constant and their low 32-bit
                // halves differ as floats; otherwise it jumps to the target, so equal low halves
                // snap even if the high halves differ.
                if (((animatable.currentValue() as TwoDimensionalOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.currentValue() as TwoDimensionalOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    // The animation runs in its own coroutine on the payload scope, so emit
                    // returns without waiting for it.
                    val blockInstance = PressAnimationBlock(animatable, target, null)
                    CoroutineLauncher.launch(this.`payload` as LaunchScope, null, null, blockInstance, 3)
                }
                else {
                    // Used both when either value matches the masked constant and when the
                    // compared halves are already equal.
                    animatable.snapTo(TwoDimensionalOffset(target)) //Jump to final state
                }
            }
            6 -> {
                val event = value as UiEvent
                val node = this.`downstream` as RippleNode
                // Hover events bypass the interaction list here and go to the node directly, with
                // node.t choosing which of the two calls gets them.
                if (event is HoverEvent) {
                    if (node.t) {
                        node.A0(event)
                    } else {
                        node.u.a(event)
                    }
                } else {
                    // The ripple state is created lazily on the first non-hover event and then
                    // kept on the node for later events.
                    var state = node.q
                    if (state == null) {
                        val producer = node.p
                        val flag = node.n
                        state = RippleState(0)
                        state.flag = flag
                        state.producer = producer
                        state.progress = Animatables.create(0f)
                        state.interactions = ArrayList<UiEvent>()
                        // The node is invalidated once, when its state is first created, before
                        // the new state is stored on it.
                        NodeHelpers.invalidateNode(node)
                        node.q = state
                    }
                    // The list behaves as a stack: the most recently added interaction that is
                    // still active decides the visual state.
                    val interactions = state.interactions as ArrayList<UiEvent>
                    when (event) {
                        is PressEvent -> interactions.add(event)
                        is PressRelease -> interactions.remove(event.origin)
                        is FocusEvent -> interactions.add(event)
                        is FocusRelease -> interactions.remove(event.origin)
                        is HoverEnterEvent -> interactions.add(event)
                        is HoverEndEvent -> interactions.remove(event.origin)
                        is HoverExitEvent -> interactions.remove(event.origin)
                        else -> return
                    }
                    // For example, pressing while focused makes the press the top; releasing it
                    // makes the focus the top again and starts a new fade to the focus level.
                    val top = if (!interactions.isEmpty()) interactions.get(interactions.size - 1) else null
                    // A new animation is launched only when the top interaction changes, so
                    // repeated events that leave the same top start nothing.
                    if (state.current != top) {
                        val coroutineScope = this.`payload` as LaunchScope
                        if (top != null) {
                            (state.producer as androidx.compose.material3.a_2).invoke()
                            // Press gives 0.08, focus 0.1 and hover enter 0.16; any other top
                            // keeps 0.
                            var alpha = 0f
                            if (top is PressEvent) {
                                alpha = 0.08f
                            } else {
                                if (top is FocusEvent) {
                                    alpha = 0.1f
                                } else {
                                    if (top is HoverEnterEvent) {
                                        alpha = 0.16f
                                    }
                                }
                            }
                            // Focus and hover enter fade in over the DurationSpec built with 45;
                            // press and any other top use the shared default spec.
                            var spec: DurationSpec
                            if (top is PressEvent) {
                                spec = RippleSpecs.defaultSpec
                            } else {
                                if (top is FocusEvent) {
                                    spec = DurationSpec(45, EasingCurves.standard, 2)
                                } else {
                                    if (top is HoverEnterEvent) {
                                        spec = DurationSpec(45, EasingCurves.standard, 2)
                                    } else {
                                        spec = RippleSpecs.defaultSpec
                                    }
                                }
                            }
                            val rippleFade = RippleFade(state, alpha, spec, null)
                            CoroutineLauncher.launch(coroutineScope, null, null, rippleFade, 3)
                        } else { //Condition top==null
                            val previous = state.current
                            var spec: DurationSpec
                            if (previous is PressEvent) {
                                spec = RippleSpecs.defaultSpec
                            } else {
                                if (previous is FocusEvent) {
                                    spec = RippleSpecs.defaultSpec
                                } else {
                                    if (previous is HoverEnterEvent) {
                                        spec = DurationSpec(150, EasingCurves.standard, 2)
                                    } else {
                                        spec = RippleSpecs.defaultSpec
                                    }
                                }
                            }
                            CoroutineLauncher.launch(coroutineScope, null, null, RippleFadeOut(state, spec, null), 3)
                        }
                        // Stored after launching, so the next event compares against the
                        // interaction now shown.
                        state.current = top
                    }
                }
            }
            7 -> {
                val event = value as UiEvent
                // The list holds focus events still active; a release removes the event named by
                // its origin.
                val focused = this.`downstream` as ArrayList<UiEvent>
                when (event) {
                    is FocusEvent -> focused.add(event)
                    is FocusRelease -> focused.remove(event.origin)
                    else -> {}
                }
                val nonEmpty = focused.isNotEmpty()
                val holder = this.`payload` as ViewModelHolder
                // The holder is updated and refreshed only when focus presence flips, not on every
                // event.
                if (nonEmpty != holder.active) {
                    holder.active = nonEmpty
                    holder.refresh()
                }
            }
            8 -> {
                val event = value as UiEvent
                // Drag starts raise the counter and each release or cancel lowers it.
                val counter = this.`downstream` as kotlin.jvm.internal.x_2

                when (event) {
                    is DragEvent -> counter.m++
                    is DragRelease -> counter.m--
                    is DragCancel -> counter.m--
                    else -> {}
                }
                // A count of zero or below counts as inactive, so extra releases cannot leave the
                // toggle active.
                val hasActive = if (counter.m > 0) true else false
                val toggle = this.`payload` as ToggleStateHolder
                if (hasActive != toggle.active) {
                    toggle.active = hasActive
                    // The refresh is requested only on a change in the active state.
                    NodeHelpers.hostOf(toggle).requestRefresh()
                }
            }
            9 -> {
                val deltaX = (value as ScrollDeltaEvent).delta
                val scope = this.`downstream` as ScrollScope
                // The three components of the current layout are each compared with
                // LayoutDefaults.reference to decide how strongly the scroll delta is applied.
                val threshold = scope.currentLayout()
                val fraction = ScrollFraction.curve.transform(deltaX)

                // key counts the matches from 0 to 3: one match gives 0.1, two give 0.15, three or
                // none give 0.2.
                var key = 0
                val reference = LayoutDefaults.reference
                if (threshold.first == reference) key++
                if (threshold.second == reference) key++
                if (threshold.third == reference) key++
                val durDivisor = when(key) {
                    1 -> 0.1f
                    2 -> 0.15f
                    3 -> 0.2f
                    else -> {
                        0.2f
                    }
                }
                // For example, two matching components and a curve output of 0.5 pass 0.15 × 0.5 =
                // 0.075, under the payload string.
                scope.applyProgress(this.`payload` as String, durDivisor * fraction)

            }
            10 -> {
                val event = value as UiEvent
                val tracker = this.`payload` as EventTracker
                // Events other than drag events are forwarded unchanged.
                var out: UiEvent = event

                if (event is DragEvent) {
                    // The drag is shifted by the tracker offset, and the original-to-moved pair is
                    // recorded so the matching release or cancel can point at the moved event.
                    val shifted = TwoDimensionalOffset.translate(event.position, tracker.offset)
                    val moved = DragEvent(shifted)
                    tracker.replacements[event] = moved
                    out = moved
                }
                else if (event is DragCancel) {
                    // Removing the entry keeps the map from growing, and a cancel whose start was
                    // never recorded is forwarded as it came.
                    val original = tracker.replacements.remove(event.origin) as DragEvent?
                    if (original != null) {
                        val replaced = DragCancel(original)
                        out = replaced
                    }
                }
                else if (event is DragRelease) {
                    // Handled the same way as a cancel: it is rebuilt around the moved drag when a
                    // record exists, and otherwise passed through untouched.
                    val original = tracker.replacements.remove(event.origin) as DragEvent?
                    if (original != null) {
                        val replaced = DragRelease(original)
                        out = replaced
                    }
                }

                (`downstream` as FlowCollector<Any?>).emit(out)
            }
            // kinds 12, 14 and 15 (the app's, blocked) stand in SwitchingFlowCollectorBlockedKinds.kt (out).
            16 -> {
                // Each page event is passed to the tracker together with the fixed record held in
                // payload.
                val event = value as PageEvent
                val record = this.`payload` as PageRecord
                (this.`downstream` as PageTracker).track(record, event)
            }
            else -> {
                // Forwards the message only while the scope is still active.
                val message = value as ChatMessage
                // While the scope is inactive, messages are dropped silently rather than queued.
                if (CoroutineLauncher.isActive(downstream as LaunchScope)) {
                    (payload as DiagnosticSinkRef).deliver(message)
                }
            }
        }
    }
}
