/*
 * Packs several unrelated one-argument callbacks into one Function1 whose behaviour is chosen by
 * caseId. The callbacks sum measured item sizes, attach a recompose scope, start a text input
 * session, read a byte channel, clamp and step animations, rebuild a drawing bitmap on resize, and
 * feed fling deltas to scrolling. Each callback keeps its inputs in the four untyped captured
 * slots and reaches them through casts, so the constructor arguments must match the layout the
 * chosen case expects. Results leave mostly as side effects on captured Ref holders, states and
 * lists, and invoke returns Unit unless a case returns a dispose result. Cases 0 and 7 have
 * secondary constructors that put their arguments in the slots those cases read.
 */
package app.lambdas

import app.ui3.ScreenLambda
import app.ui3.StateCallbackLambda
import app.ui.compose2.ComposableLambda
import app.ui.compose2.ComposableLambdaCache
import app.ui.content.DispatchLambda
import app.layout.ItemMapper
import app.ui.compose2.MeasureScope
import app.layout.RecomposeScope
import app.layout.ReleaseOnDispose
import app.measure.ItemProvider
import app.di.PremiumNavigationLambda
import app.ui2.ComposeContentLambda
import app.callbacks.LazyListScope
import app.callbacks.LazyListScopeImpl
import app.http.Timeouts
import app.request.RequestData
import app.io.ByteSource
import app.paywall2.NotPremiumState
import app.paywall2.PremiumUiState
import planner.task.DeleteAnswer
import planner.task.Task
import app.ui3.DeleteTask
import app.ui3.UpdateRecurringTaskWithAnswer
import ai.planner.data.AiTask
import app.search.SearchLists
import app.search.SymbolRouteArguments
import app.keys.IndexedMapper
import app.lists.IndexedListLambda
import app.wheelpicker.WheelPickerItemContent
import app.textfield.EmptyDisposeResult
import app.textfield.ScrollLimitCheck
import app.textfield.TextFieldState
import app.input.InputOptions
import app.input.InputService
import app.input.InputSession
import app.input.TextValue
import app.runtime.DisposableEffectScope
import app.runtime.MutableState
import app.runtime.State
import app.runtime.StateHolder
import app.animation.AnimatableValue
import app.animation.AnimationScope
import app.animation.AnimationUtils
import app.animation.StateFlowHolder
import app.animation.TransitionAnimation
import app.animation.TransitionClock
import app.gestures.FlingHandler
import app.gestures.Orientation
import app.gestures.ScrollDeltas
import app.gestures.ScrollScope
import app.gestures.ScrollTarget
import app.snap.ScrollConsumer
import app.drawing.DrawingSurface
import app.drawing.SurfaceDrawable
import app.units.PackedSize
import app.graphics.ImageBitmap
import app.graphics.ImageBitmaps
import app.navigation.NavBackStack
import app.navigation.Navigator
import app.window.WindowSizeInfo
import app.display.WindowLayouts
import app.transitions.TransitionLambda
import app.routes.NavGraphBuilders
import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job

/**
 * Every slot is typed Any? and cast inside invoke, so a caseId paired with slots of the wrong
 * types fails with a ClassCastException only when invoke runs.
 */
class MultiplexLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {

    constructor(
        sizes: ArrayList<*>?,
        index: Ref.IntRef,
        items: List<*>,
        flags: Int,
        layout: OrientedLayout,
    ) : this(sizes, index, items, layout, 0)

    /**
     * Builds a case 7 callback. Channel goes to captured1 and read goes to captured2, the reverse
     * of the parameter order, which matches the casts in case 7.
     */
    constructor(
        read: Ref.IntRef,
        channel: ByteSource,
        requestData: RequestData,
        context: CoroutineContext,
    ) : this(channel, read, requestData, context, 7)

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments", "IncorrectFormatting")
    override fun invoke(p: Any?): Any? {
        // A caseId with no branch falls through to return Unit without touching any slot.
        when (caseId) {
            0 -> {
                val measure = p as MeasureScope

                // Sum the packed sizes along the layout's main axis
                val itemCount = measure.sizes?.count() ?: 0
                // Each packed size holds one dimension in the upper 32 bits and the other in the
                // lower 32. Vertical layouts sum the lower half and other layouts sum the upper
                // half, so a value with 10 above and 20 below adds 20 when vertical and 10
                // otherwise. With null sizes the count is 0 and the sum is 0.
                val totalSize = (0 until itemCount).sumOf { i ->
                    (if ((captured4 as OrientedLayout).orientation === Orientation.Vertical) {
                        val measurable = measure.sizes?.sizeAt(i) ?: 0L
                        measurable and 0xFFFFFFFFL
                    } else {
                        val measurable = measure.sizes?.sizeAt(i) ?: 0L
                        measurable shr 32
                    }).toInt()
                }

                (captured1 as ArrayList<Any?>?)?.add(totalSize)

                val index = captured2 as Ref.IntRef
                // The shared counter goes up by one per call and stops once it equals the size of
                // the item list.
                if (index.element != (captured3 as List<Any?>).size) {
                    index.element++
                }
            }
            // kinds 2 and 3 (the delete answers): moved as they stood to MultiplexLambdaDateKind.kt.
            4 -> {
                val scope = p as DisposableEffectScope

                val holder = captured1 as DispatchLambda

                // The scope is fully configured, including enabled, before it is assigned to the
                // holder.
                val recomposer = RecomposeScope().apply {
                    lambdaCache = captured2 as ComposableLambdaCache
                    itemProvider = captured3 as ItemProvider
                    itemMapper = captured4 as ItemMapper
                    enabled = true
                }
                holder.recomposeScope = recomposer

                return ReleaseOnDispose(holder, 1)
            }
            5 -> {
                val scope = p as DisposableEffectScope

                val holder = captured1 as TextFieldState
                // Without focus nothing starts, and the same empty dispose result is returned.
                if (holder.hasFocus()) {
                    // The callback is created before the session exists, so it receives this ref
                    // and reads the session through it. The ref is filled only after startInput
                    // returns.
                    val ref = Ref.ObjectRef<InputSession>()
                    val callback = StateCallbackLambda(
                        holder.processor,
                        holder.onValueChange,
                        ref,
                        6,
                    )
                    val service = captured2 as InputService
                    val delegate = service.platformService
                    delegate.startInput(
                        captured3 as TextValue,
                        captured4 as InputOptions,
                        callback,
                        holder.onImeAction,
                    )
                    val newSession = InputSession(
                        service,
                        delegate,
                    )
                    // The new session is recorded in three places: the service's current session,
                    // the callback's ref and the text field. All three refer to the same object.
                    service.currentSession.set(newSession)
                    ref.element = newSession
                    holder.inputSession = newSession
                }
                return EmptyDisposeResult()
            }
            // kind 6 (the paywall list): moved as it stood to MultiplexLambdaPaywallKind.kt (out).
            7 -> {
                val channel: ReadableByteChannel = captured1 as ByteSource
                val signal = captured4 as CoroutineContext
                // The channel reads into the buffer passed as p. Its return value is stored in
                // captured2: the byte count, or -1 at end of stream as ReadableByteChannel
                // defines.
                val read = try {
                    channel.read(p as ByteBuffer)
                } catch (io: Throwable) {
                    // A pending cancellation of the job takes precedence over the read failure
                    val cancellation = runCatching { signal.job.getCancellationException() }.getOrNull()
                    // runCatching turns both a context without a Job and a job that is not
                    // cancelling into null, which keeps the original throwable. Any cancellation
                    // exception replaces it.
                    val cause = cancellation ?: io
                    // Only a SocketTimeoutException is converted through Timeouts.socketTimeout
                    // with the request data. Every other cause is rethrown unchanged.
                    throw if (cause is SocketTimeoutException) {
                        Timeouts.socketTimeout(captured3 as RequestData, cause)
                    } else {
                        cause
                    }
                }
                (captured2 as Ref.IntRef).element = read
            }
            9 -> {
                val scope = p as AnimationScope

                val animatable = captured1 as AnimatableValue

                AnimationUtils.updateState(scope, animatable.state)

                val valueState = scope.valueState
                // A clamped value that differs from the current one means the frame went past the
                // bounds. In that case the bounded value is written to both the animatable and the
                // captured state holder, the callback runs, the animation is cancelled and
                // captured4 records that a bound was hit. Otherwise only the callback runs.
                val target = animatable.clampToBounds(valueState.value)
                val callback = captured3 as ((AnimatableValue) -> Any?)?
                if (target != valueState.value) {
                    animatable.state.currentValue.value = target
                    (captured2 as StateFlowHolder).state.value = target
                    callback?.invoke(animatable)
                    // The callback sees the clamped value before the animation is cancelled.
                    scope.cancelAnimation()

                    (captured4 as Ref.BooleanRef).element = true
                } else {
                    callback?.invoke(animatable)
                }
            }
            10 -> {
                val rawFrameTimeNanos = p as Long
                // When captured1 holds a State, its value replaces the frame time used for elapsed
                // time. The start time below is still taken from the raw frame time p.
                val timeState = (captured1 as MutableState<*>).value as State<*>?
                val frameTimeNanos = if (timeState != null) (timeState.value as Number).toLong() else rawFrameTimeNanos
                val clock = captured2 as TransitionClock
                val lastTime = clock.startTimeNanos
                val node = clock.animations

                val normalizationHint = captured3 as Ref.FloatRef
                val controller = captured4 as CoroutineScope
                // Long.MIN_VALUE marks a clock that has not started. A first frame, or a change of
                // duration scale since the last frame, resets the start time to this frame and
                // flags every child to take a new start offset. The new scale is then cached.
                if (lastTime == Long.MIN_VALUE || normalizationHint.element != AnimationUtils.durationScale(controller.coroutineContext)) {
                    clock.startTimeNanos = rawFrameTimeNanos
                    val children = node.content
                    val count = node.size
                    for (i in 0 until count) {
                        (children[i] as TransitionAnimation).resetStartTime = true
                    }
                    normalizationHint.element = AnimationUtils.durationScale(controller.coroutineContext)
                }
                val scale = normalizationHint.element
                // A zero scale snaps every child to its target and flags it for a new start.
                // runningState is not written in this branch.
                if (scale == 0F) {
                    val children = node.content
                    val count = node.size
                    for (i in 0 until count) {
                        val child = children[i] as TransitionAnimation
                        child.valueState.value = child.animation.targetValue
                        child.resetStartTime = true
                    }
                } else {
                    // Adjust frameTimeNanos based on the duration scale
                    val adjustedTimeNanos = ((frameTimeNanos - clock.startTimeNanos) / scale).toLong()
                    val children = node.content
                    val count = node.size
                    var allFinished = true

                    for (i in 0 until count) {
                        val child = children[i] as TransitionAnimation

                        if (!child.finished) {
                            child.clock.refreshState.value = false
                            // A child flagged for reset takes the current scaled time as its
                            // offset, so its play time starts at 0 on this frame.
                            if (child.resetStartTime) {
                                child.resetStartTime = false
                                child.startOffsetNanos = adjustedTimeNanos
                            }
                            val playTimeNanos = adjustedTimeNanos - child.startOffsetNanos
                            child.valueState.value = child.animation.valueAt(playTimeNanos)
                            // Once a child is finished it is skipped on later frames and keeps its
                            // last value.
                            child.finished = child.animation.isFinishedAt(playTimeNanos)
                        }
                        if (!child.finished) {
                            allFinished = false
                        }
                    }
                    // runningState is true while at least one child is unfinished. An empty list
                    // counts as all finished.
                    clock.runningState.value = !allFinished
                }
            }
            11 -> {
                val measured = p as PackedSize
                val packed = measured.packedValue
                // Only a size with both halves non-zero is handled. A zero width or height leaves
                // the surface, bitmap and drawable as they were.
                val node = measured.takeIf { (packed shr 32).toInt() != 0 && (packed and 0xFFFFFFFFL).toInt() != 0 }

                if (node != null) {
                    val surface = captured1 as DrawingSurface
                    val packedSize = node.packedValue
                    surface.sizeState.value = PackedSize(packedSize)
                    val element = captured2 as Ref.ObjectRef<ImageBitmap?>
                    val previous = element.element
                    if (previous != null) {
                        // The previous bitmap is recycled before its replacement is made. element
                        // is updated at the very end, so the next resize recycles this image.
                        ImageBitmaps.toBitmap(previous)?.recycle()
                    }

                    val outputWidth = (packedSize shr 32).toInt()
                    val outputHeight = (packedSize and 0xFFFFFFFFL).toInt()
                    val image = ImageBitmaps.create(outputWidth, outputHeight, 0)
                    val resources: Resources = (captured4 as Context).resources
                    // captured3 receives a drawable that wraps the new bitmap, with bounds
                    // covering the whole output size.
                    val drawable: Drawable = SurfaceDrawable(resources, ImageBitmaps.toBitmap(image))
                    drawable.setBounds(0, 0, outputWidth, outputHeight)
                    (captured3 as Ref.ObjectRef<Drawable?>).element = drawable

                    // Scale the bitmap to fill the bounds, centred along the overflowing axis
                    val matrix = Matrix()
                    var dx = 0f
                    val src = RectF(0f, 0f, outputWidth.toFloat(), outputHeight.toFloat())
                    val bitmapWidth = ImageBitmaps.toBitmap(image).width.toFloat()
                    val bitmapHeight = ImageBitmaps.toBitmap(image).height.toFloat()
                    val scale: Float
                    val dy: Float
                    // Cross-multiplying compares aspect ratios without dividing. When the output
                    // is relatively taller than the bitmap, the scale comes from the heights and
                    // the spare width is split evenly into dx; otherwise the scale comes from the
                    // widths and the spare height goes into dy. For example, output 200x100 over a
                    // 100x100 bitmap gives 10000, which is not greater than 20000, so scale is 2
                    // and dy is (100 - 200) * 0.5 = -50.
                    if (src.height() * bitmapWidth > src.width() * bitmapHeight) {
                        scale = src.height() / bitmapHeight
                        dx = (src.width() - bitmapWidth * scale) * 0.5f
                        dy = 0f
                    } else {
                        scale = src.width() / bitmapWidth
                        dy = (src.height() - bitmapHeight * scale) * 0.5f
                    }
                    matrix.setScale(scale, scale)
                    // Adding 0.5 and converting to Int rounds non-negative offsets to the nearest
                    // pixel, but negative offsets are truncated toward zero, so -50 becomes -49.
                    matrix.postTranslate((dx + 0.5f).toInt() + src.left, (dy + 0.5f).toInt() + src.top)
                    surface.matrixState.value = matrix
                    element.element = image
                }
            }
            12 -> {
                val scope = p as AnimationScope
                val value = (scope.valueState.value as Number).toFloat()

                val lastValue = captured1 as Ref.FloatRef
                // The animation value is absolute, so the scroll step is its difference from the
                // value seen on the previous frame.
                val delta = value - lastValue.element

                val consumed = (captured2 as ScrollScope).scrollBy(delta)

                // The last value is updated even when the scroll was only partly consumed.
                // captured3 holds the velocity of the latest frame.
                lastValue.element = (scope.valueState.value as Number).toFloat()
                (captured3 as Ref.FloatRef).element = (scope.velocity() as Number).toFloat()
                // More than half a pixel left unconsumed ends the fling. A delta of 10 with 4
                // consumed leaves 6 and cancels, while 10 with 9.7 consumed leaves 0.3 and
                // continues.
                if (kotlin.math.abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }

                captured4 as FlingHandler
            }
            13 -> {
                val animatable = p as AnimationScope

                val lastValue = captured1 as Ref.FloatRef
                // The delta is measured against the accumulated consumed position, not against the
                // previous frame's raw value.
                val delta = (animatable.valueState.value as Number).toFloat() - lastValue.element

                if (!ScrollDeltas.isZero(delta)) {
                    val target = captured3 as ScrollTarget
                    val remaining = delta - (captured2 as ScrollConsumer).consume(target, delta)
                    // Any leftover that ScrollDeltas does not treat as zero cancels the animation
                    // and returns at once, skipping both the position update and the limit check.
                    if (!ScrollDeltas.isZero(remaining)) {
                        animatable.cancelAnimation()
                        return Unit
                    }
                    // Only a fully consumed delta advances the position.
                    lastValue.element += delta
                }

                val value = lastValue.element
                // The limit check sees the position after this frame. A true result cancels the
                // animation even when the step succeeded.
                if ((captured4 as ScrollLimitCheck).invoke(value)) {
                    animatable.cancelAnimation()
                }
            }
        }
        // Cases 0, 7 and 9 through 13 end here, as do caseIds with no branch.
        return Unit
    }
}
