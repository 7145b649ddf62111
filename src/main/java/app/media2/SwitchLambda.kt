/*
 * Packs many unrelated one-argument callbacks into one function class. switchId picks the branch,
 * and captured is the object that branch closed over, cast to the type the branch expects, so a
 * mismatched pair fails with ClassCastException. Branches cover drawing a bottom-edge indicator,
 * layer scaling, effect setup and disposal, accessibility semantics, serial descriptor building,
 * font and slot lookups and shutting down jobs. Side-effect branches return Unit and lookup or
 * mapping branches return their value. Ids without a branch of their own, such as 3, 15 and 27,
 * reach the else branch, which casts the argument to Throwable?.
 */
package app.media2

import accessibility.SemanticsReceiver
import accessibility.TextRes
import accessibility.ValueTransform
import android.app.Dialog
import animation.AnimatedValue
import callbacks.PairLambda
import callbacks.TripleLambda
import collections.BaseCollection
import collections.BaseMap
import collections.EmptyItems
import collections.ListExtensions
import com.google.android.gms.internal.play_billing.s0_2
import controls.PreferenceItem
import controls.ScaleMode
import controls.ScaleState
import controls.SelectionTarget
import controls.SelectionValue
import coroutines.Cancellations
import coroutines.CompletableSignal
import coroutines.Disposable
import coroutines.RequestJob
import descriptors.DescriptorBuilder
import descriptors.DescriptorKinds
import drawcache.CacheScope
import effects.DisposeLambda
import fonts.FontRequest
import fonts.FontResolver
import geometry.Bounds
import graphics.GraphicsPath
import graphics.LayerScope
import graphics.OutlineShape
import graphics.PathOutlines
import graphics.PathRects
import graphics.Paths
import io.ktor.utils.io.m_2
import jsontree.TreeEncoder
import kotlinx.serialization.json.JsonElement
import layout.LayoutPolicy
import layout.LayoutScope
import logging.EngineLog
import nodes.NodeElement
import nodes.NodeUtils
import properties.SemanticsConfig
import properties.SemanticsKeys
import properties.SemanticsProps
import runtime.ChangeSink
import runtime.EffectScope
import runtime.FrameLoop
import runtime.LoopState
import runtime.SlotEntry
import runtime.SlotLookup
import runtime.SlotReference
import scatter.ObjectSet
import semantics.Action
import semantics.ActionEntry
import semantics.ActionHandler
import semantics.TextAction
import semantics.ValueAction
import semanticsnodes.ParentSemanticsNode
import serialbuilders.DescriptorBuilders
import serialinternal.BuiltInDescriptors
import serialinternal.EnumDescriptorSource
import serialinternal.TripleValueSerializer
import serialization.PolymorphicValueSerializer
import snapshots.TrackedObject
import tokens.ShapeKey
import units.Dimension
import java.util.concurrent.CancellationException

class SwitchLambda(val captured: Any, val switchId: Int) : (Any?) -> Any? {
	override fun invoke(p: Any?): Any? = when (switchId) {
		// Builds the part of the shape that falls inside a strip along the bottom edge and
		// registers a draw callback for it; thickness is scaled by density, so a thickness of 2 at
		// density 3 gives 6px.
		0 -> {
			val scope: CacheScope = p as CacheScope
			val holder: ViewModelHolder = captured as ViewModelHolder
			val thickness: Float = ((holder.thicknessState.value as Dimension).value)

			val thicknessPx: Float = scope.getDensity() * thickness
			val outlinePath: GraphicsPath = Paths.create()
			val shape: OutlineShape? = holder.shape
			// Uses the holder's shape, or the theme's small shape when none is set, outlined at
			// the cache's size and layout direction.
			PathOutlines.addOutline(outlinePath, (shape ?: ShapeTokens.fromToken(NodeUtils.currentValueOf(holder, ShapeTokens.LocalShapes) as ShapeSet, ShapeKey.SMALL)).createOutline_Pq9zytI(scope.params.size(), scope.params.getLayoutDirection(), scope))
			// strip along the bottom edge, as tall as the thickness; the size is packed as width (high bits) and height (low bits)
			val bottomPath: GraphicsPath = Paths.create()
			// For a 100×40 size and a 6px thickness, the strip spans x from 0 to 100 and y from 34
			// to 40.
			PathRects.addRect(bottomPath, Bounds(0.0f, Float.fromBits((scope.params.size() and 0xFFFFFFFFL).toInt()) - thicknessPx, Float.fromBits((scope.params.size() shr 32).toInt()), Float.fromBits((scope.params.size() and 0xFFFFFFFFL).toInt())))
			val clippedPath: GraphicsPath = Paths.create()
			clippedPath.combine(bottomPath, outlinePath, 1)
			scope.onDraw(PairLambda(29, clippedPath, holder))
		}
		1 -> {
			val layer: LayerScope = p as LayerScope
			val floatValue: Float = ((captured as AnimatedValue).value as Number).toFloat()
			val target: Float = ScaleMath.targetSize(layer, floatValue)
			val current: Float = ScaleMath.currentSize(layer, floatValue)

			// A target of 30 over a current of 20 gives a scale of 1.5, and a current of zero
			// falls back to 1 instead of dividing by zero.
			layer.setScaleY((if (current == 0.0f) 1.0f else target / current))
			layer.setTransformOrigin(ScaleMath.ORIGIN)

			Unit
		}
		// Shows the dialog when the effect starts and returns a DisposeLambda holding the dialog
		// as the effect's disposal result.
		2 -> {
			p as EffectScope
			val dialog: Dialog = captured as AppDialog

			dialog.show()
			DisposeLambda(dialog, 7)
		}
		// Adds the captured handler only where the action has none; an action that already has a
		// handler, or is neither a TextAction nor a ValueAction, leaves the entry unchanged.
		4 -> {
			var entry: ActionEntry = p as ActionEntry
			val action: Action = entry.action as Action
			val handler: ActionHandler = captured as ActionHandler
			if (action is TextAction && action.handler == null) {
				ActionEntry.withAction(entry, TextAction(action.label, handler), 0, 14)
			} else {
				if (action is ValueAction) {
					if (action.handler == null) {
						entry = ActionEntry.withAction(entry, ValueAction(action.label, handler), 0, 14)
					}
				}
				entry
			}
		}
		// Ignores the layout scope and builds a new policy from the holder's factory on each call.
		5 -> {
			p as LayoutScope
			(captured as PolicyHolder).factory.invoke() as LayoutPolicy
		}
		// Ties the request to the engine job: a failure cancels the request with the error as its
		// cause, and normal completion completes the request.
		6 -> {
			val error: Throwable? = p as Throwable?
			val logger = EngineLog.logger
			val job: RequestJob = captured as RequestJob
			if (error != null) {
				logger.debug("Cancelling request because engine Job failed with error: $error")
				job.cancel(Cancellations.create("Engine failed", error))
			} else {
				logger.debug("Cancelling request because engine Job completed")
				job.complete()
			}
			Unit
		}
		7 -> {
			p as Throwable?
			(captured as Disposable).dispose()
			Unit
		}
		8 -> {
			p as Throwable?
			(captured as CompletableSignal).cancel(null)
			Unit
		}

		// An element that is the collection itself prints as a placeholder, so a collection that
		// holds itself does not recurse forever.
		9 -> {
			(if ((p === captured as BaseCollection<*>)) "(this Collection)" else p.toString())
		}
		10 -> {
			// A map that holds itself under key k prints that entry as k=(this Map).
			val MapEntry: Map.Entry<*, *> = p as Map.Entry<*, *>
			val map: BaseMap<*, *> = captured as BaseMap<*, *>

			(StringBuilder().run {
				append((if (MapEntry.key === map) "(this Map)" else MapEntry.key.toString()).toString())
				append('=')
				append((if (MapEntry.value === map) "(this Map)" else MapEntry.value.toString()).toString())
			}.toString())
		}
		// Gives the preference item a description from a string resource, adds the summary as
		// state description when there is one, and adds a click action labelled with the link text
		// when there is a link.
		11 -> {
			val receiver: SemanticsReceiver = p as SemanticsReceiver
			val title: String = s0_2.J(receiver, 2131820864)
			val item: PreferenceItem = captured as PreferenceItem
			val summary = item.summary()
			val summaryText: String? = (if (summary != null) s0_2.L(receiver, 2131820865, summary.resolve(receiver)) else null)
			val link = item.link()
			val linkText: String? = (if (link != null) s0_2.L(receiver, 2131820863, link.resolve(receiver)) else null)

			SemanticsProps.setDescription(receiver, title)
			if (summaryText != null) {
				receiver.set(SemanticsKeys.stateDescription, summaryText)
			}
			if (link != null) {
				// linkText is non-null here because it is built whenever link is non-null.
				SemanticsProps.setClickAction(receiver, linkText, TripleLambda(receiver, item, link, 22))
			}
			Unit
		}
		12 -> {
			val f: Float = p as Float
			(((captured as ValueTransform).mapper as (Float) -> Any?).invoke(f) as Number).toFloat()
		}
		13 -> {
			val receiver: SemanticsReceiver = p as SemanticsReceiver

			SemanticsProps.applyDefaults(receiver)
			val mode = captured as ScaleMode
			// Ordinals 0 to 2 each get their own state text, and any later mode gets none.
			val label: TextRes? = when (mode.ordinal) {
				0 -> TextRes(2131820869)
				1 -> TextRes(2131820870)
				2 -> TextRes(2131820871)

				else -> null
			}
			if (label != null) {
				SemanticsProps.setStateText(receiver, s0_2.J(receiver, label.resId))
			}
			Unit
		}
		// Applies the current animated scale to both axes around the state's origin.
		14 -> {
			val layer = p as LayerScope
			val state = captured as ScaleState
			val floatValue: Float = ((state.scaleAnimation as AnimatedValue).value as Number).toFloat()

			layer.setScaleX(floatValue)
			layer.setScaleY(floatValue)
			layer.setTransformOrigin(state.origin)
			Unit
		}

		// Describes a polymorphic value as a string "type" element and a contextual "value"
		// element whose serial name embeds the base class's simple name, for example
		// Polymorphic<Shape>.
		16 -> {
			val builder: DescriptorBuilder = p as DescriptorBuilder
			val typeDescriptor = BuiltInDescriptors.STRING
			val DescriptorSerializer = EmptyItems.INSTANCE

			builder.element("type", typeDescriptor, DescriptorSerializer, false)
			val serializer: PolymorphicValueSerializer<*> = captured as PolymorphicValueSerializer<*>
			val valueDescriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", DescriptorKinds.CONTEXTUAL, arrayOf())
			builder.element("value", valueDescriptor, DescriptorSerializer, false)
			builder.annotations = serializer.annotations
			Unit
		}
		17 -> {
			p as EffectScope
			// Does nothing when the effect starts and returns a DisposeLambda bound to the owner
			// as its disposal result.
			DisposeLambda(captured as EffectOwner, 8)
		}
		18 -> {
			val element = p as NodeElement

			// Any element that is not a ParentSemanticsNode fails this cast.
			val toAnnotationRanges: ParentSemanticsNode = element as ParentSemanticsNode
			toAnnotationRanges.semanticsEnabled = true

			toAnnotationRanges.applySemantics.invoke(captured as SemanticsConfig)
			// After the config is applied, the layout node's semantics are invalidated; the branch
			// always returns false.
			NodeUtils.requireLayoutNode(toAnnotationRanges).invalidateSemantics()

			false
		}
		19 -> {
			val shallowCopySelection: FontRequest = p as FontRequest

			// Resolves a copy whose first field is null, keeping weight, style, synthesis and
			// cache key.
			val s = FontRequest(null, shallowCopySelection.weight, shallowCopySelection.style, shallowCopySelection.synthesis, shallowCopySelection.cacheKey)
			(captured as FontResolver).resolve(s).getValue()
		}

		20 -> {
			val entry: SlotEntry = p as SlotEntry
			(captured as SlotLookup).table.find(entry.key)
		}
		21 -> {
			((p as SlotReference).entry as Any?) == (captured as SlotEntry)
		}
		22 -> {
			(captured as ChangeSink).record(p)
			Unit
		}
		23 -> {
			val loop: FrameLoop = captured as FrameLoop
			val cause: Throwable? = p as Throwable?

			val cancellation: CancellationException = Cancellations.create("Recomposer effect job completed", cause)
			// Checking runnerJob and changing state under stateLock keeps both steps together
			// against other code that holds the same lock.
			synchronized(loop.stateLock) {
				val job = loop.runnerJob
				// With a running job, the loop enters ShuttingDown and a completion handler takes
				// the final step; with no job, the cancellation becomes the close cause and the
				// loop is ShutDown at once.
				if (job != null) {
					loop.state.updateState(null, LoopState.ShuttingDown)
					job.cancel(cancellation)
					loop.workContinuation = null
					job.invokeOnCompletion(CompletionLambda(14, loop, cause))
				} else {
					loop.closeCause = cancellation
					loop.state.updateState(null, LoopState.ShutDown)
				}
			}
			Unit
		}
		24 -> {
			// Tracked objects get flag 4 first, but every object is added to the set whether
			// tracked or not.
			if (p is TrackedObject) {
				p.notifyFlag(4)
			}
			(captured as ObjectSet).add(p)
			Unit
		}
		25 -> {
			val builder: DescriptorBuilder = p as DescriptorBuilder
			// Copies the enum source's annotations onto the descriptor being built.
			builder.annotations = (captured as EnumDescriptorSource).annotations as List<Nothing>
			Unit
		}
		26 -> {
			val builder: DescriptorBuilder = p as DescriptorBuilder

			val serializer = captured as TripleValueSerializer
			val DescriptorSerializer = EmptyItems.INSTANCE

			// Declares first, second and third in order, each with its element serializer's
			// descriptor.
			builder.element("first", serializer.firstSerializer.getDescriptor(), DescriptorSerializer, false)
			builder.element("second", serializer.secondSerializer.getDescriptor(), DescriptorSerializer, false)
			builder.element("third", serializer.thirdSerializer.getDescriptor(), DescriptorSerializer, false)
			Unit
		}
		28 -> {
			val node: JsonElement = p as JsonElement
			val encoder = captured as TreeEncoder
			(encoder.putElement(ListExtensions.last(encoder.tags) as String, node))
			Unit
		}

		else -> {
			val e: Throwable? = p as Throwable?
			if (e != null) {
				val channel: m_2 = captured as m_2
				if (!channel.l()) {
					channel.d(e)
				}
			}
			Unit
		}
	}

}
