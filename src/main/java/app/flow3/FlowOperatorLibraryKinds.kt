/*
 * A single FlowCollector whose emit picks one per-value behaviour by stateIndex, reusing the three
 * slots source, state and inner differently for each kind. The secondary constructors place their
 * arguments into those slots in a kind-specific order and fix kinds 1, 7, 2 and 3, while the
 * remaining kinds are built through the primary constructor. State that must survive between
 * values lives in objects the caller passes in (Ref holders, a list, a box), so whoever creates
 * the collector owns that state.
 */
package app.flow3

import app.alerts.AlertGrouper
import app.animation.AnimatedValue
import app.animation.TransitionState
import app.callbacks.PagerHost
import app.calendar.PageState
import app.common.ValueBox
import app.dispatch.CoroutineLauncher
import app.dispatch.CoroutineScope
import app.dispatch.CoroutineStart
import app.dispatch.Job
import app.flow3.internal.EmitToDownstream
import app.flow3.internal.FlowInternals
import app.interaction.Focus
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.Press
import app.interaction.PressCancel
import app.interaction.Release
import app.interaction.Unfocus
import app.latest.LatestValueBlock
import app.latest.SupersededException
import app.media2.InteractionTarget
import app.media2.InteractionUpdate
import app.motion.AnimationHolder
import app.notifications.flow.EventBus
import app.prefs.ToggleHolder
import app.report.DispatchingExecutor
import app.scheduling.TaskDispatcher
import app.scroll.ScrollActions
import app.scroll.ScrollTarget
import app.state.MutableState
import app.state.ObservedState
import app.state.ValueState
import app.threadcontext.ThreadContexts
import app.ui.editor.CollectionUtils
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The library kinds of R8's FlowOperator and their constructors, moved here as they stood: kotlinx-coroutines'
 * operator collectors (0 distinctUntilChanged, 1 dropWhile, 2 scan, 3 the undispatched context switch, 7
 * collectLatest) and Compose's interaction and animation collectors (5, 6 and the else branch). A copy of the
 * libraries' code: out of the build. The app's kinds 4 and 8 stay in FlowOperator.kt.
 */
class FlowOperatorLibraryKinds(
    @JvmField val source: Any?,
    @JvmField val state: Any?,
    @JvmField val inner: Any?,
    @JvmField val stateIndex: Int,
) : FlowCollector<Any?> {
    /**
     * matched must start false, so values are dropped until the predicate first returns false.
     */
    constructor(matched: Ref.BooleanRef, receiver: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(matched, predicate, receiver, 1)
    /**
     * The scope is stored in source and the job holder in state; a null element means there is no
     * earlier block to cancel.
     */
    constructor(previousJob: Ref.ObjectRef<Any?>, value: CoroutineScope, block: suspend (Any?) -> Unit) : this(value, previousJob, block, 7)
    /**
     * The accumulator's element is the running value, and this collector does not emit its
     * starting value itself.
     */
    constructor(accumulator: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, flowCollector: FlowCollector<Any?>) : this(operation, accumulator, flowCollector, 2)
    /**
     * The thread context elements are computed once here and reused on every emit instead of being
     * recomputed per value.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        ThreadContexts.threadContextElements(context),
        EmitToDownstream(downstream, null),
        3,
    )

    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                // Forward only values that differ from the last forwarded one.
                val previous = state as Ref.ObjectRef<Any?>
                val last = previous.element
                // The NO_VALUE sentinel lets the first value through; after that, comparison is by
                // equals, so 1, 1, 2, 1 forwards 1, 2, 1.
                if (last === FlowInternals.NO_VALUE || last != value) {
                    previous.element = value
                    (inner as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Drop values while the predicate holds, then forward everything.
                val matched = source as Ref.BooleanRef
                // Once the flag is set, the predicate is never called again.
                if (matched.element) {
                    (inner as FlowCollector<Any?>).emit(value)
                    return
                }
                // With the predicate x < 3 over 1, 5, 2, the 1 is dropped, and then both 5 and 2
                // are forwarded.
                val dropping = (state as suspend (Any?) -> Boolean)(value)
                if (!dropping) {
                    matched.element = true
                    (inner as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Combine the accumulator with each value and emit the new accumulator.
                val accumulator = state as Ref.ObjectRef<Any?>
                // Starting from 0 with the operation a + v, the values 1, 2, 3 emit 1, 3, 6.
                accumulator.element = (source as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (inner as FlowCollector<Any?>).emit(accumulator.element)
            }
            3 -> {
                // The value is emitted downstream under the captured context, with the precomputed
                // elements as the thread state.
                FlowInternals.withContextUndispatched(
                    source as CoroutineContext,
                    value,
                    state,
                    inner as EmitToDownstream,
                )
            }
            5 -> {
                // Keep the list of active interactions and update the target with the latest one.
                val interaction = value as Interaction
                val interactions = source as ArrayList<Interaction>
                // Each ending removes the start interaction it refers to; other interaction types
                // leave the list unchanged but still trigger an update.
                when (interaction) {
                    is HoverEnter -> interactions.add(interaction)
                    is HoverExit -> interactions.remove(interaction.enter)
                    is Focus -> interactions.add(interaction)
                    is Unfocus -> interactions.remove(interaction.focus)
                    is Press -> interactions.add(interaction)
                    is Release -> interactions.remove(interaction.press)
                    is PressCancel -> interactions.remove(interaction.press)
                }
                // When the list is empty, the update receives null; for example, a Release that
                // follows a lone Press clears the target.
                val latest = CollectionUtils.lastOrNull(interactions) as Interaction?
                val target = inner as InteractionTarget
                val update = InteractionUpdate(target, latest, null)
                // The update runs in its own coroutine in the scope, so emit returns without
                // waiting for it.
                CoroutineLauncher.launch(state as CoroutineScope, block = update)
            }
            6 -> {
                val target = (value as Number).toFloat()
                val lastValue = inner as ValueBox
                // Repeated values are skipped by comparing them as floats, and the box is updated
                // before any animation starts.
                if (target != (lastValue.value as Number).toFloat()) {
                    lastValue.value = target
                    val enabled = ((source as ToggleHolder).enabled as ObservedState).value as Boolean
                    val holder = state as AnimationHolder
                    if (enabled) {
                        // For example, a target of 0 snaps to about 1.0, and a target of 1 snaps
                        // to about 0.951.
                        val divisor = 2f
                        (holder.animatable as AnimatedValue)
                            .snapTo(0.002500001f / divisor / (target + 0.050000012f / divisor) + 0.95f)
                    } else {
                        (holder.animatable as AnimatedValue).animateTo(1.0f)
                    }
                }
            }
            7 -> {
                // Cancel the block started for the previous value before starting one for this value.
                val previousJob = state as Ref.ObjectRef<Any?>
                val job = previousJob.element as Job?
                if (job != null) {
                    // Cancelling and then joining means the old block has fully finished before
                    // the new one is launched, so emit suspends until then.
                    job.cancel(SupersededException())
                    job.join()
                }
                val block = inner as suspend (Any?) -> Unit
                val scope = source as CoroutineScope
                // UNDISPATCHED runs the new block on the emitting thread up to its first
                // suspension.
                previousJob.element = CoroutineLauncher.launch(
                    scope,
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(block, value, scope, null),
                )
            }
            else -> {
                // A false value yields false without reading the check function; a true value
                // applies the check to the transition's initial snapshot and its target.
                val result = if (value as Boolean) {
                    val check = (inner as ValueState).value as (Any?, Any?) -> Any?
                    val transition = state as TransitionState
                    check(transition.initial.snapshotValue(), transition.target.value) as Boolean
                } else {
                    false
                }
                (source as MutableState).value = result
            }
        }
    }
}
