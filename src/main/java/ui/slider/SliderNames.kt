package ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/*
 * The step slider's names for its own pieces and for the library members it calls (SliderContent,
 * SliderStateCollector, DragGestureSuspend, AnimateValueSuspend, SliderCallback), joined to the
 * classes that stand in the tree under other names: SliderState is the draggable state
 * (`SliderDraggableState`, its `dragging` read as `isDraggingState`/`isDragging`, its drag scope
 * `onDelta` as `dragScope`), SliderSnapLambda the drag-stopped handler, SliderPointerHandler the
 * track's press handler, ValueToOffsetMapper the value-to-offset mapper, SliderDragSuspend the
 * press's drag block.
 */

typealias SliderDraggableState = SliderState

typealias DragStoppedHandler = SliderSnapLambda

typealias TrackPressHandler = SliderPointerHandler

typealias ValueToOffset = ValueToOffsetMapper

@Suppress("UNCHECKED_CAST")
val SliderState.isDraggingState: MutableState<Any?> get() = dragging as MutableState<Any?>

@Suppress("UNCHECKED_CAST")
val SliderState.isDragging: MutableState<Any?> get() = dragging as MutableState<Any?>

val SliderState.dragScope: DragScope get() = onDelta

/** `drag(priority, block)` under its R8 name; [block] is a drag block as Java's suspend lambdas are (scope, continuation). */
suspend fun SliderState.a(priority: MutatePriority, block: Function2<Any?, Any?, Any?>) =
    drag(priority) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }

/** The press's drag block (the tree's SliderDragSuspend, built without a completion). */
fun PressDragBlock(isRtl: Boolean, trackWidth: Float, position: Long, valueState: MutableFloatState) =
    SliderDragSuspend(isRtl, trackWidth, position, valueState, null)

/** compose-ui's pointer-input element in R8's defaults form (bit 1 and 2: no single keys): `pointerInput(*keys, handler)`. */
@Suppress("UNUSED_PARAMETER")
fun SuspendPointerInputElement(key1: Any?, key2: Any?, keys: Array<Any?>, handler: PointerInputEventHandler, mask: Int): Modifier =
    Modifier.pointerInput(*keys, block = handler)

/**
 * BoxWithConstraintsScopeImpl's constraints ([b]: the scope, which holds them and the density) and
 * `maxWidth` ([c], as a Dp float).
 */
val BoxWithConstraintsScope.b: BoxWithConstraintsScope get() = this

fun BoxWithConstraintsScope.c(): Float = maxWidth.value

/**
 * The box's maximum width in pixels ([h]: the slider's offsets and drag deltas are pixels) and its
 * maximum height as a Dp float ([g]: the track's height modifier takes it).
 */
fun Constraints.Companion.h(scope: BoxWithConstraintsScope): Float = scope.constraints.maxWidth.toFloat()

fun Constraints.Companion.g(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/** The value range's end (the slider takes its start as 0). */
val ClosedFloatingPointRange<Float>.m: Float get() = endInclusive

/** PressGestureScope's `tryAwaitRelease()`. */
suspend fun PressGestureScope.e(): Boolean = tryAwaitRelease()

/** MutableInteractionSource's `emit(interaction)`. */
suspend fun MutableInteractionSource.b(interaction: Interaction) = emit(interaction)

/** DragScope's `dragBy(pixels)`. */
fun DragScope.a(pixels: Float) = dragBy(pixels)

/** Ref.FloatRef's `element`. */
var Ref.FloatRef.m: Float
    get() = element
    set(value) {
        element = value
    }

/** Animatable's `value`. */
fun Animatable<*, *>.e(): Any? = value

/** `animateTo(targetValue, animationSpec, initialVelocity) { block(this) }` */
suspend fun Animatable<Float, AnimationVector1D>.c(targetValue: Float, animationSpec: AnimationSpec<Float>, initialVelocity: Float, block: (Any?) -> Any?) {
    animateTo(targetValue, animationSpec, initialVelocity) { block(this) }
}
