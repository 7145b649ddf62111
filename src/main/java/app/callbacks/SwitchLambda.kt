/*
 * A single function object that picks one of many small callbacks by caseId, and each callback
 * works on its two captured values and the one argument. The cases cover measuring grid lines,
 * placing child layouts, building saveable-state results, clipping a text link to a path,
 * launching coroutines and drawing a path in an animated colour. The captured values are untyped
 * and each branch casts them to the types it expects, so the caseId given to the constructor must
 * match the kinds of objects passed as captured1 and captured2. A mismatch throws
 * ClassCastException on invoke, and any caseId not listed falls through to the drawing branch.
 */
package app.callbacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import app.R
import app.activation.ActivationTarget
import app.blocks.BuilderBlock
import app.builder.BuilderScope
import app.closable.ClosableHandle
import app.composable.ComposableLambda
import app.ui.content.ConfigScopeBlock
import app.ui.compose2.DisposableResult
import app.ui.compose2.MapResult
import app.ui.compose2.MeasureScope
import app.ui.layout.PlacementScope
import app.ui.layout.Placeable
import app.ui.text.ItemsHolder
import app.ui.text.LinkLayoutState
import app.ui.text.PathShape
import app.ui.text.PlacementUtils
import app.compose.lambdas.CollectSuspendLambda
import app.config.ConfigScope
import app.di.DeepLinkConsumer
import app.drawing.DrawHelpers
import app.paywall2.PremiumUiEvent
import app.focus.InputState
import app.focus.InputStateImpl
import app.gestures.ListOrientation
import app.graphics.ColorValue
import app.graphics.LayerScope
import app.graphics.PackedColor
import app.graphics.ShapePath
import app.grid.ItemProvider
import app.grid.ItemSpan
import app.grid.LineProvider
import app.grid.SpanLayoutProvider
import app.handler.HandlerDispatcher
import app.handler.HandlerTask
import app.input.NameHolder
import app.interaction.Interaction
import app.navigation.AccountNav
import app.nodes.NodeDrawScope
import app.paywall2.PremiumPlanViewEntity
import app.paywall2.PremiumViewModel
import app.paywall2.PaywallCardContent
import app.paywall2.PremiumListContent
import app.paywall2.PremiumSaveCoroutine
import app.paywall2.ShowErrorEvent
import app.paywall2.PremiumState
import app.paywall2.PremiumUiState
import app.placement.ListLambda
import app.media2.Holder2
import app.media2.PaywallParams
import app.media2.Settings
import app.saveable.StateHolder
import app.saveable.StateRegistry
import app.selection.SelectedItem
import app.semantics.SemanticsReceiver
import app.semantics.TextLogger
import app.state.MutableState
import app.state.StateValue
import app.state.StateValueImpl
import app.sync.Holder
import app.sync.Sink
import app.text.TextLayout
import app.text.TextSpanRange
import app.ui2.ComposeContentLambda
import app.units.PackedOffset
import app.units.SizeConstraints
import app.jobs.UiHelpers
import account.presentation.AccountViewModel
import com.revenuecat.purchases.CustomerInfo
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * caseId chooses the branch in invoke, and captured1 and captured2 hold whatever that branch casts
 * them to.
 */
class SwitchLambda(val caseId:Int, val captured1:Any?, val captured2:Any?): (Any?)->Any? {

	/**
	 * Builds case 10 with the callback stored as captured1 and the previous NameHolder as
	 * captured2.
	 */
	constructor(previous: NameHolder, callback: (Any?) -> Any?) : this(10, callback, previous)

	/**
	 * Builds case 0 with a nullable callback; the Int argument is not stored.
	 */
	constructor(callback: ((Any?) -> Any?)?, unused1: Int, state: ScrollableListState) : this(0, callback, state)

	override fun invoke(p1:Any?):Any? {
		return when (this.caseId) {
			0-> {
				val asStateful = p1 as MeasureScope
				// A null callback turns this case into a no-op that returns Unit.
				val invoke = this.captured1 as ((Any?) -> Any?)?
				if (invoke != null) {
					val n = asStateful.items?.count() ?: 0
					for (i2 in 0 until n) {
						if ((this.captured2 as ScrollableListState).orientation == ListOrientation.Vertical) {
							asStateful.items?.get(i2)
						} else {
							asStateful.items?.get(i2)
						}
					}
					invoke(LayoutEvent())
				}
				Unit
			}
			// Case 1 turns one grid line, chosen by the Int argument, into (item index,
			// constraints) pairs.
			1-> {
				val u: Int = p1 as Int
				val f: SpanLayoutProvider = this.captured1 as SpanLayoutProvider
				val invoke2 = f.lineConfiguration(u)
				val measurers = invoke2.spans as List<*>
				val next2 = ArrayList<Pair<Int, SizeConstraints>>(measurers.size)
				// Item indices start at the line's first item and rise by one per span, while
				// next4 is the running span offset inside the line. For example, spans 1, 2, 1
				// with firstItemIndex 5 give items 5, 6, 7 at offsets 0, 1, 3.
				var i3: Int = invoke2.firstItemIndex
				var next4 = 0
				for (next in 0 until measurers.size) {
					val span: Int = (measurers[next] as ItemSpan).packedValue.toInt()
					val constraints: Long = (this.captured2 as LineProvider).childConstraints(next4, span)
					next2.add(Pair(i3, SizeConstraints(constraints)))
					i3 += 1
					next4 += span
				}
				next2
			}
			// Case 2 measures item u on its own, with constraints that start at offset 0 and cover
			// the item's span, and it passes the provider's spacing.
			2-> {
				val u: Int = p1 as Int
				val measurer: LineProvider = this.captured1 as LineProvider
				val n = measurer.spanProvider.spanOf(u)
				val a = measurer.childConstraints(0, n)
				val layout: ItemProvider = this.captured2 as ItemProvider
				layout.getAndMeasure(u, 0, n, layout.spacing, a)
			}
			3-> {
				val w: MapResult = this.captured1 as MapResult
				val value: Any? = this.captured2
				// The key is removed from composedKeys before the disposable result that holds the
				// map and the key is built.
				w.composedKeys.remove(value)
				DisposableResult(0, w, value)
			}
			// Case 4 builds a MapResult from the registry, the map passed in and the holder.
			4-> MapResult(this.captured1 as StateRegistry, p1 as Map<*, *>, this.captured2 as StateHolder)
			5-> {
				val w = p1 as InputState
				val value = this.captured2 as ActivationTarget
				val asyncEventFlow: CoroutineScope = this.captured1 as CoroutineScope
				// A coroutine is launched only while the input state is active; otherwise nothing
				// happens.
				if ((w as InputStateImpl).isActive()) {
					asyncEventFlow.launch(block = CollectSuspendLambda(value, null))
				}
				Unit
			}
			7-> {
				val s = p1 as PlacementScope
				val a2 = this.captured2 as ArrayList<*>
				val asStateful = ListLambda(0, a2)
				// inPlacement is true only while the placement block runs, and it is reset
				// afterwards.
				s.inPlacement = true
				asStateful.invoke(s)
				s.inPlacement = false
				(this.captured1 as MutableState<Any?>).getValue()
				Unit
			}
			9-> {
				(this.captured1 as HandlerDispatcher).handler.removeCallbacks(this.captured2 as HandlerTask)
				Unit
			}
			10-> {
				val info = p1 as NameHolder
				// This check uses equality, so a new holder equal to the previous one does not
				// trigger the callback.
				if (this.captured2 as NameHolder? != info) {
					(this.captured1 as (Any?) -> Any?).invoke(info)
				}
				Unit
			}
			11-> {
				val r = p1 as PlacementScope
				val p = (this.captured2 as ItemsHolder).provider
				// When collectPlacements returns null nothing is placed, and a pair with no offset
				// lambda is placed at offset 0L.
				val items = PlacementUtils.collectPlacements(this.captured1 as List<*>, p)
				if (items != null) {
					for (next in 0 until items.size) {
						val pair = items[next] as Pair<*, *>
						val nf = pair.first as Placeable
						val kF = pair.second as (() -> Any?)?
						PlacementScope.placeAt(r, nf, if (kF != null) (kF() as PackedOffset).value else 0L)
					}
				}
				Unit
			}
			// Case 12 wraps the state and the interaction in a DisposableResult of kind 1.
			12-> DisposableResult(1, this.captured1 as MutableState<Any?>, this.captured2 as Interaction)
			13-> {
				val n = p1 as LayerScope
				val m :LinkLayoutState= this.captured1 as LinkLayoutState
				val l = m.text
				val m2 = m.layoutState
				val first = m2.getValue() as TextLayout?
				var shape: PathShape? = null
				val layoutText = first?.input?.text
				// The layout is used only if its input text equals the link state's text, so a
				// layout left from other text is ignored.
				val current: TextLayout? = if (l == layoutText) m2.getValue() as TextLayout? else null
				val range: TextSpanRange? = if (current != null) LinkLayoutState.rangeInLayout(this.captured2 as TextSpanRange, current) else null
				val path: ShapePath?
				if (current != null && range != null) {
					val start = range.start
					val end = range.end
					path = current.pathForRange(start, end)
					val firstBox = current.boundingBox(start)
					val last = end - 1
					val lastBox = current.boundingBox(last)
					val paragraphs = current.paragraphs
					// If the range starts and ends on the same line, the leftmost of the first and
					// last boxes is used, and otherwise 0 is used. For a range 4..9 on one line,
					// last is 8, so the boxes for offsets 4 and 8 are compared.
					val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) Math.min(lastBox.left, firstBox.left) else 0.0f
					// Packs (left, top) into one offset and flips both sign bits to move the path back to the origin.
					path.translate(((left.toRawBits().toLong() shl 32) or (firstBox.top.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L)
				} else {
					path = null
				}
				if (path != null) {
					shape = PathShape(path)
				}
				// Shape and clip are set only when both a matching layout and a range were found.
				if (shape != null) {
					n.setShape(shape)
					n.setClip(true)
				}
				Unit
			}
			14-> {
				val n = p1 as PlacementScope
				val a2 = this.captured1 as ArrayList<*>?
				if (a2 != null) {
					for (next in 0 until a2.size) {
						val pair = a2[next] as Pair<*, *>
						PlacementScope.placeAt(n, pair.first as Placeable, (pair.second as PackedOffset).value)
					}
				}
				val a = this.captured2 as ArrayList<*>?
				if (a != null) {
					for (next in 0 until a.size) {
						val pair = a[next] as Pair<*, *>
						val nf = pair.first as Placeable
						val kF2 = pair.second as (() -> Any?)?
						PlacementScope.placeAt(n, nf, if (kF2 != null) (kF2() as PackedOffset).value else 0L)
					}
				}
				Unit
			}
			20-> {
				val a = p1 as ConfigScope
				(this.captured1 as (Any?) -> Any?).invoke(a)
				(this.captured2 as ConfigScopeBlock).invoke(a)
				Unit
			}
			21-> {
				val b: Holder = this.captured2 as Holder
				val j3: Any? = b.owner
				(this.captured1 as Sink).release(j3)
				Unit
			}
			23-> {
				val b = p1 as ClosableHandle
				val mapImgResult = this.captured1 as (() -> Any?)
				mapImgResult()
				val kF = this.captured2 as (() -> Any?)?
				if (if (kF != null) kF() as Boolean else true) {
					b.close()
				}
				Unit
			}
			24-> {
				val b = p1 as BuilderScope
				val mapString = this.captured1 as (Any?) -> Any?
				mapString(b)
				(this.captured2 as BuilderBlock).invoke(b)
				Unit
			}
			25-> {
				val googleFormButton = p1 as PlacementScope
				val constraints = this.captured2 as SizeConstraints
				val h1 = SizeConstraints.maxWidth(constraints.value)
				val h2 = SizeConstraints.maxWidth(constraints.value)
				val placeable = this.captured1 as Placeable
				// The placeable is aligned right at the top, with x equal to maxWidth minus width.
				// For example, a maxWidth of 300 and a width of 120 give x = 180.
				PlacementScope.place(googleFormButton, placeable, h1 - placeable.width, 0)
				Unit
			}
			26-> {
				val n2 = p1 as PlacementScope
				// Placeables are laid left to right from the IntRef's value, and each x is the
				// previous x plus the previous width. For example, a start of 10 with widths 40
				// and 25 gives x = 10 and 50. Only a local copy advances, so the IntRef keeps its
				// value.
				var position: Int = (this.captured1 as Ref.IntRef).element
				val asStateFlow = this.captured2 as ArrayList<*>
				for (next in 0 until asStateFlow.size) {
					val placeable = asStateFlow[next] as Placeable
					PlacementScope.place(n2, placeable, position, 0)
					position += placeable.width
				}
				Unit
			}
			28-> {
				val length: List<*> = p1 as List<*>
				// The list must hold at least five elements: two nullable Longs, two Ints forming
				// an inclusive IntRange, and an Int.
				PaywallParams(length[0] as Long?, length[1] as Long?, IntRange(length[2] as Int, length[3] as Int), length[4] as Int, this.captured1 as Settings, this.captured2 as Locale)
			}
			else-> {
				val ctx = p1 as NodeDrawScope
				// Content is drawn first, so the path is painted over it in the animatable's
				// current colour. The animatable must be non-null or !! throws.
				ctx.drawContent()
				val animatable = (this.captured2 as Holder2).animatable!!
				val color = (animatable.current() as PackedColor).value
				DrawHelpers.drawPath(ctx, this.captured1 as ShapePath, ColorValue(color), 0.0f, null, 60)
				Unit
			}
		}
	}
}
