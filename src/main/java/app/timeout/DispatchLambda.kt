/*
 * Bundles many small, unrelated callbacks into one function object. Each instance carries a case
 * number and two captured values, and invoke switches on that number to cast those values and its
 * single argument to the types that case expects. The cases cover touch dispatch, layout ruler
 * updates, registering and tearing down component and frame callbacks, focus search, lifecycle and
 * navigation observer binding, channel failure cleanup, drawing rounded rectangles for
 * view-hierarchy nodes, event queue handling, span attributes, draw placement and work
 * cancellation. Instances share no state with each other; all state lives in the captured objects,
 * so a caseId that does not match the captured types can fail with a ClassCastException.
 */
package app.timeout

import app.ui.compose2.DisposableResult
import app.util.ParcelHelpers

import layout.DrawParams
import layout.DrawScope
import layout.LayoutMeasure
import layout.LayoutModifier
import layout.LayoutNode
import layout.LayoutRect
import layout.LayoutState

import node.MeasureScope
import node.ModifierNode
import node.WeakRef

import platform.ChoreographerHolder
import platform.ComponentCallbacks
import platform.ComponentCallbacks2
import platform.ComposeHost
import platform.FocusSearch
import platform.FocusUtils
import platform.FrameCallback
import platform.LifecycleBinder
import platform.LifecycleObserver
import platform.LifecycleOwnerRef
import platform.ViewHolder
import platform.ViewTreeCallbacks

import state.ContextHolder
import state.MutableState

import channels.ChannelReceiver
import channels.ChannelSender

import touch.TouchResult
import touch.TouchState

import navigation.NavBackStack
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import navigation.NavRouteHolder

import hierarchy.Hierarchy
import hierarchy.StartDestination

import navhost.EntryRegistry
import navhost.NavDisposable

import hosting.HostCallback
import hosting.ResultCallback

import registry.StateRegistry
import composition.DisposableHolder
import composable.ComposableLambda
import handlers.ElementHandlers
import files.FileUtils

import ui.Modifier2
import ui.ZIndexNode
import animation.ZIndexAnimation

import popups.PopupDisposable
import popups.PopupHost
import popups.PositionProvider

import work.WorkStoppedException
import worker.WorkerRunner
import futures.ResultFuture

import graphics.GraphicsLayerNode
import graphics.LayerModifier

import app.notifications3.ErrorState

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Lambda

/**
 * caseId picks the branch in invoke, and first and second are the captured values that each branch
 * casts to its own types, so all three must be built together. The arity is 1: invoke takes one
 * argument, which several branches ignore.
 */
public class DispatchLambda(
    @JvmField public val caseId: Int,
    @JvmField public val first: Any,
    @JvmField public val second: Any,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every branch returns a value: Unit for side-effect cases, a Boolean for the focus check and
     * node drawing, and a holder object for the registration cases.
     */
    override fun invoke(param: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (caseId) {
        0 -> {
            // compareAndSet flips the flag only once, so the Unit is sent at most once however
            // many times this runs.
            if ((first as AtomicBoolean).compareAndSet(false, true)) {
              (second as ChannelSender).send(Unit)
            }
            return Unit
        }
        1 -> {
            val event = param as MotionEvent
            val touchState = second as TouchState
            // Only a down event decides the recorded result; the handler's Boolean is stored as
            // Dispatching or NotDispatching. Later events in the gesture still reach the handler,
            // but its return value is dropped and the recorded state stays as it was.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
              val dispatching = touchState.onTouchEvent.invoke(event) as Boolean
              (first as ErrorState).value = if (dispatching)
                TouchResult.Dispatching
              else
                TouchResult.NotDispatching
            } else {
              touchState.onTouchEvent.invoke(event)
            }
            return Unit
        }
        2 -> {
            val measureScope = param as MeasureScope
            val layoutNode = first as LayoutNode
            // Ruler values are provided only while the node has at least one animation entry;
            // otherwise neither the animated rulers nor the rect rulers below are touched.
            if ((layoutNode.rulers.animations.count() > 0)) {
              val size = measureScope.coordinates().size()
              val layoutInfo = second as LayoutState
              // size packs two 32-bit ints into one Long, with width in the high half and height
              // in the low half. For example, 0x0000012C000000C8 gives width 300 and height 200.
              val width = (size shr 32).toInt()
              val height = (size and 4294967295L).toInt()
              var i = 0
              val is_constraintNode = androidx.compose.ui.layout.b_2.b.iterator()
              while (is_constraintNode.hasNext()) {
                val next = is_constraintNode.next()
                // Each key from that iterator must have an entry in layoutInfo.values, or the !!
                // throws.
                val operand = layoutInfo.values.get(next)
                val constraint = operand!! as LayoutMeasure
                val nodeVar = next as LayoutModifier
                androidx.compose.ui.layout.b_2.a(
                  measureScope, nodeVar.current, constraint.currentValue,
                  width, height
                )
                // While the measure reports animating, the source and target rulers are provided
                // as well, in addition to the current and maximum rulers set on every pass.
                if (constraint.animating.value as Boolean) {
                  androidx.compose.ui.layout.b_2.a(
                    measureScope, constraint.sourceRuler,
                    constraint.sourceValue, width, height
                  )
                  androidx.compose.ui.layout.b_2.a(
                    measureScope, constraint.targetRuler,
                    constraint.targetValue, width, height
                  )
                }
                androidx.compose.ui.layout.b_2.a(
                  measureScope, nodeVar.maximum,
                  constraint.maximumValue, width, height
                )
              }
              if ((layoutNode.rulers.rectStates.isNotEmpty())) {
                val rects = layoutNode.rulers.rectStates
                val listSize = rects.size
                val list = rects.content
                // The do-while is safe because the isNotEmpty check guarantees at least one entry,
                // and i still starts at 0 here. rectRulers is read with the same index, so it
                // needs at least as many entries as rectStates.
                do {
                  val i2 = i
                  i++
                  val bounds = list[i2] as MutableState
                  val snapshot = layoutNode.rulers.rectRulers.get(i2) as LayoutRect
                  val rect = bounds.value as Rect
                  // Each rect's four edges go to the matching rulers of the same index; for
                  // example, Rect(10, 20, 110, 70) provides 10, 20, 110 and 70.
                  measureScope.provide(
                    snapshot.left(), rect.left
                  )
                  measureScope.provide(
                    snapshot.top(), rect.top
                  )
                  measureScope.provide(
                    snapshot.right(), rect.right
                  )
                  measureScope.provide(
                    snapshot.bottom(), rect.bottom
                  )
                } while (i < listSize)
              }
            }
            return Unit
        }
        // Kind 3 (the app's navigation options of a tab switch) stands in DispatchLambdaNavOptions.kt, moved as it stood.
        4 -> {
            val context = first as Context
            // Registration goes to the application context, not the given one; the returned
            // DisposableResult holds the original context and the callback, tagged 5.
            val applicationContext = context.applicationContext
            val componentCallback = second as ComponentCallbacks
            applicationContext.registerComponentCallbacks(componentCallback)
            return DisposableResult(5, context, componentCallback)
        }
        5 -> {
            val context = first as Context
            // Same as the previous case but for ComponentCallbacks2, with the result tagged 6.
            val applicationContext = context.applicationContext
            val componentCallback = second as ComponentCallbacks2
            applicationContext.registerComponentCallbacks(componentCallback)
            return DisposableResult(6, context, componentCallback)
        }
        6 -> {
            val composeHost = second as ComposeHost
            // The host callback is built with tag 12 and paired with the registry in a new
            // ViewHolder.
            val l = HostCallback(composeHost, 12)
            val bottomSource =
              first as StateRegistry
            return ViewHolder(bottomSource, l)
        }
        7 -> {
            val viewHolder = first as ViewHolder
            // The disposed flag and the observer list are changed under the holder's lock, so code
            // synchronizing on the same lock sees both change together.
            synchronized((viewHolder).lock) {
              val viewholder: ViewHolder = viewHolder
              viewholder.disposed = true
              val heightSource = viewholder.observers
              val weakReferenceList = heightSource.content
              var i = 0
              val counter = heightSource.size
              while (i < counter) {
                val painter = weakReferenceList[i] as WeakRef
                i++
                val targetConsumer = painter.get() as DisposableHolder?
                if (targetConsumer != null) {
                  // Weak references may already be cleared. A live holder releases its
                  // registration and then has it nulled, so a second pass finds nothing to
                  // release.
                  val bottomSource2 = targetConsumer.registration
                  if (bottomSource2 != null) {
                    targetConsumer.release(bottomSource2)
                    targetConsumer.registration = null
                  }
                }
              }
              viewholder.observers.clear()
            }
            // Host state is reset after the lock is released: the current reference is set to null
            // and pending entries are cleared.
            val composeHostWeakRef = (second as ComposeHost).state
            composeHostWeakRef.current.set(null)
            composeHostWeakRef.pending.clear()
            return Unit
        }
        8 -> {
            val viewGroupOverlay = first as ViewTreeCallbacks
            val view = second as FrameCallback
            synchronized(viewGroupOverlay.lock) {
              viewGroupOverlay.callbacks.remove(view)
            }
            return Unit
        }
        // Unregisters the captured frame callback from the holder's choreographer.
        9 -> {
            ((first as ChoreographerHolder).choreographer as Choreographer)
              .removeFrameCallback(second as FrameCallback)
            return Unit
        }
        10 -> {
            val view = param as View
            val nextFocusForwardId = view.nextFocusForwardId
            // The search uses the view's forward-focus id, and each retry passes the previously
            // searched child as findNextFocus.
            val focusSearch = FocusSearch(nextFocusForwardId, 1)
            var focusedView = view
            var findNextFocus: View? = null
            var foundView: View? = null
            // Searches upwards through the parents until the root view group is reached
            while (true) {
              val nextFocusView = FocusUtils.findNextFocus(
                focusedView,
                focusSearch, findNextFocus
              )
              // The climb stops when a result is found, when the current view is first (the root
              // group), or when the parent is not a View. In the last two cases foundView ends up
              // null.
              if (nextFocusView == null && focusedView !== (first as ViewGroup)) {
                val parent = focusedView.parent
                if (parent is View) {
                  findNextFocus = focusedView
                  focusedView = parent
                  continue
                }
              } else {
                foundView = nextFocusView
              }
              break
            }
            // True only when the search lands on the captured target view; identity is compared,
            // not equality.
            return foundView === (second as View)
        }
        11 -> {
            val lifecycleOwnerRef = param as LifecycleOwnerRef
            val lifecycleBinder = first as LifecycleBinder
            // Nothing happens once the binder is disposed.
            if (!lifecycleBinder.disposed) {
              val lifecycleOwner = lifecycleOwnerRef.owner.lifecycle
              val content = second as ComposableLambda
              lifecycleBinder.content = content
              // The first call stores the lifecycle and subscribes the binder to it. Later calls
              // only push new content to the composition, and only while the lifecycle is at least
              // CREATED, wrapped in a ComposableLambda built from the binder and the content.
              if (lifecycleBinder.lifecycle == null) {
                lifecycleBinder.lifecycle = lifecycleOwner
                lifecycleOwner.addObserver(lifecycleBinder)
              } else {
                if (lifecycleOwner.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                  val lambda = ComposableLambda(
                    1330788943,
                    LifecycleObserver(
                      lifecycleBinder,
                      content,
                      1
                    ),
                    true
                  )
                  lifecycleBinder.composition.setContent(lambda)
                }
              }
            }
            return Unit
        }
        12 -> {
            val navBackStack = first as NavBackStack
            val lifecycleOwner = second as LifecycleOwner
            // Owners are compared with equals, so an unchanged owner is not re-subscribed.
            // Otherwise the observer moves off the old owner's lifecycle, if there was one, onto
            // the new one.
            if (lifecycleOwner != navBackStack.lifecycleOwner) {
              val observer = navBackStack.lifecycleObserver
              val lifecycle: Lifecycle?
              lifecycle = navBackStack.lifecycleOwner?.lifecycle
              lifecycle?.removeObserver(observer)
              navBackStack.lifecycleOwner = lifecycleOwner
              lifecycleOwner.lifecycle.addObserver(observer)
            }
            // A NavDisposable with tag 0 is returned on both paths.
            return NavDisposable(0)
        }
        13 -> {
            val contextHolder = first as ContextHolder
            // Only wraps the holder and the registry in a DisposableResult tagged 8; nothing is
            // registered here.
            return DisposableResult(8, contextHolder, (second as EntryRegistry))
        }
        14 -> {
            // The callback receives the throwable before the sender is closed with it.
            val throwable = param as Throwable
            (first as ResultCallback).invoke(throwable)
            val core = second as ErrorState
            (core.target as ChannelSender).close(throwable, false)

            // Hands every element still queued to the undelivered-element handler
            do {
              // Polling stops at the first result that getOrNull maps to null.
              val receiver = ChannelReceiver.getOrNull(
                (core.target
                  as ChannelSender)
                  .poll()
              )
              if (receiver != null) {
                ElementHandlers
                  .onUndelivered.invoke(receiver, throwable)
              }
            } while (receiver != null)

            return Unit
        }
        15 -> {
            val viewHierarchyNode = param as io.sentry.android.replay.viewhierarchy.d_2
            // Nodes that fail the d, a and b checks draw nothing but still return true. false
            // comes only from a node that passes those checks but has no e value.
            if ((viewHierarchyNode.d && viewHierarchyNode.a > 0) && viewHierarchyNode.b > 0) {
              val bounds = viewHierarchyNode.e
              if (bounds == null) {
                return false
              }
              val rects: Pair<List<*>, Int>
              val isImage = viewHierarchyNode is io.sentry.android.replay.viewhierarchy.b_2
              val recorder = first as io.sentry.android.replay.q_2
              if (isImage) {
                val createList = ParcelHelpers.singletonListOf(bounds)
                val screenshot = recorder.u
                // The node's rect is mapped through matrix w and rounded back to ints, and that
                // region of bitmap u is drawn onto canvas v into a 1x1 destination. The pixel at
                // (0, 0) of bitmap t then becomes the fill color.
                val rect = Rect(bounds)
                val rectF = RectF(rect)
                ((recorder.w as Lazy<*>).value as Matrix)
                  .mapRect(rectF)
                rectF.round(rect)
                ((recorder.v as Lazy<*>).value as Canvas)
                  .drawBitmap(screenshot, rect, Rect(0, 0, 1, 1), null)
                val pixel  = ((recorder.t as Lazy<*>).value as Bitmap)
                  .getPixel(0, 0)
                rects = Pair(createList, pixel)
              } else if (viewHierarchyNode is io.sentry.android.replay.viewhierarchy.c_2) {
                val textLayout = viewHierarchyNode.g
                // Text nodes start from the constant -16777216 and take textLayout.e(), or else h,
                // when either is non-null.
                var color = -16777216
                val textColor = textLayout?.e() ?: viewHierarchyNode.h
                if (textColor != null) {
                  color = textColor
                }
                val lineRects: List<*>
                if (textLayout == null) {
                  lineRects = ParcelHelpers.singletonListOf(bounds)
                } else {
                  // One rect per text line, offset by the node's padding
                  val list = ArrayList<Rect>()
                  val lineCount = textLayout.d()
                  for (line in 0 until lineCount) {
                    val start = textLayout.k(line, textLayout.b(line)).toInt()
                    val ellipsisCount = textLayout.n(line)
                    val lineEnd = textLayout.h(line)
                    // When n(line) is positive, the end index moves one past lineEnd minus
                    // n(line). If the resulting end is 0 on a non-empty line, it falls back to k
                    // at lineEnd - 1, plus one.
                    var end = textLayout.k(line, lineEnd - ellipsisCount + (if (ellipsisCount > 0) 1 else 0)).toInt()
                    if (end == 0 && lineEnd > 0) {
                      end = textLayout.k(line, lineEnd - 1).toInt() + 1
                    }
                    val top = textLayout.i(line)
                    val bottom = textLayout.o(line)
                    val rect = Rect()
                    // Offsets add up: bounds.left 40, i 8 and start 12 give left 60, and with end
                    // 80 the rect is 68 wide. Top is built the same way from bounds.top, j and
                    // i(line).
                    rect.left = bounds.left + viewHierarchyNode.i + start
                    rect.right = rect.left + (end - start)
                    rect.top = bounds.top + viewHierarchyNode.j + top
                    rect.bottom = rect.top + (bottom - top)
                    list.add(rect)
                  }
                  lineRects = list
                }
                rects = Pair(lineRects, color)
              } else {
                // Any other node gets its whole bounds filled with the default constant color.
                rects = Pair(ParcelHelpers.singletonListOf(
                  bounds
                ), -16777216)
              }
              val listRects = rects.first as List<Rect>
              val colors: Number = rects.second
              (
                  (recorder.s as Lazy<*>)
                    .value as Paint).setColor(
                colors
                  .toInt()
              )

              // Every rect is filled as a rounded rectangle with radius 10 on the canvas passed as
              // second, using paint s after its color is set.
              for (element in listRects) {
                val rectF = RectF(element)
                (second as Canvas)
                  .drawRoundRect(
                    rectF,
                    10.0f, 10.0f,
                    (
                        (recorder.s as Lazy<*>)
                          .value as Paint)
                  )
              }
            }
            return (true)
        }
        16 -> {
            val event = param as io.sentry.android.replay.capture.l_2
            val recorder = first as io.sentry.android.replay.capture.g_2
            val queue = recorder.w
            // Queued entries are drained first, each passed to j_2.a with recorder.t. The thread
            // sleeps 100 ms after each entry, including the last, so this call blocks for that
            // long per entry.
            var processEvents = queue
              .removeFirstOrNull() as io.sentry.android.replay.capture.j_2?
            while (processEvents != null) {
              io.sentry.android.replay.capture.j_2.a(processEvents, recorder.t)

              processEvents = queue
                .removeFirstOrNull() as io.sentry.android.replay.capture.j_2?
              Thread.sleep(100)
            }
            // After the drain, only a j_2 event is handled, and only then is the callback invoked,
            // with event.a.G.
            if (event is io.sentry.android.replay.capture.j_2) {
              io.sentry.android.replay.capture.j_2.a(
                event,
                recorder.t
              )
              (second as ResultCallback).invoke((event.a.G))
            }
            return Unit
        }
        17 -> {
            val rrwebEvent = param as io.sentry.rrweb.b_2
            // Events at or after the captured Date's millisecond time are kept, so an event at
            // exactly that instant is included.
            if ((rrwebEvent.n >= (first as Date).time)) {
              (second as ArrayList<io.sentry.rrweb.b_2>)
                .add(rrwebEvent)
            }
            return Unit
        }
        18 -> {
            val event = param as io.sentry.android.replay.capture.l_2
            if (event is io.sentry.android.replay.capture.j_2) {
              io.sentry.android.replay.capture.j_2.a(
                event, (first as io.sentry.android.replay.capture.p_2)
                  .t
              )
            }
            // The file is deleted whether or not the event was handled.
            FileUtils.deleteFile(second as File)
            return Unit
        }
        19 -> {
            val span2 = param as io.sentry.c0_2
            span2.h("domain_name", first as String)

            val addresses = second as List<*>
            // An empty list skips the addresses attribute. Otherwise the entries are joined with
            // the default ", " separator, each formatted by the c_2.n transform.
            if (!addresses.isEmpty()) {
              val ips = addresses.joinToString(
                transform = io.sentry.okhttp.c_2.n
              )
              span2.h("dns_addresses", ips)
            }
            return Unit
        }
        20 -> {
            val onDraw = param as DrawScope
            // Placed at offset (0, 0), passing the node's current zIndex.
            onDraw.place(
              first as DrawParams,
              0, 0, (second as ZIndexNode)
                .zIndex
            )
            return Unit
        }
        21 -> {
            val modifier = param as Modifier2
            // The incoming modifier comes first and second is appended after it, so the chain runs
            // param then second.
            val finalModi = modifier.then(second as Modifier2)
            (first as ModifierNode).updateModifier(finalModi)
            return Unit
        }
        22 -> {
            val onDraw = param as DrawScope
            // Same placement as the zIndex case, but the z value is read from the animation state
            // on each draw.
            onDraw.place(
              first as DrawParams,
              0, 0, (second as ZIndexAnimation)
                .state
                .floatValue()
            )
            return Unit
        }
        23 -> {
            val popupHost = first as PopupHost
            // The provider is set before updatePosition, so the update uses the new provider.
            popupHost.setPositionProvider(second as PositionProvider)
            popupHost.updatePosition()
            return PopupDisposable()
        }
        24 -> {
            val throwable = param as Throwable
            // compareAndSet writes the stop reason only while the field still holds -256, so the
            // first reason recorded wins. Any throwable, stopped or not, then cancels the future
            // with false.
            if (throwable is WorkStoppedException) {
              (first
                as WorkerRunner).stopReason.compareAndSet(-256, throwable.stopReason)
            }
            (second as ResultFuture).cancel(false)
            return Unit
        }
        25 -> {
            val onDraw = param as DrawScope
            // Delegates to placeWithLayer with the modifier's layer block; the else branch does
            // the same with a GraphicsLayerNode's block.
            DrawScope.placeWithLayer(onDraw, first as DrawParams, (second as LayerModifier).layerBlock)
            return Unit
        }
        else -> {
            val onDraw = param as DrawScope
            DrawScope.placeWithLayer(onDraw, first as DrawParams, (second as GraphicsLayerNode).layerBlock)
            return Unit
        }
    }
    }
}
