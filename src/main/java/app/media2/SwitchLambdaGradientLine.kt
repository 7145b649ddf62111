// app.media2.SwitchLambda's kind 27 (a 3 dp line down the middle of the drawn area, in a vertical
// gradient of the captured colour stops: no served library draws such a line, so most likely the
// app's), moved as it stands out of app/media2/SwitchLambda.kt, which stays out of the build: the
// second copy of this class, with library kinds. No file builds it. Kinds 3 and 15 (a row's item and a selection
// tested for equality with the captured one; no file builds them) are moved as they stand too (names in SwitchLambdaNames.kt).
package app.media2

import drawscope.DrawingScope
import drawscope.drawLine
import drawscope.size
import drawscope.toPx
import graphics.BrushBuilder
import graphics.PaintBrush

class SwitchLambda(val captured: Any, val switchId: Int) : (Any?) -> Any? {
	override fun invoke(p: Any?): Any? = when (switchId) {
		3 -> {
			((p as ListRow).item as Any?) == (captured as RowItem)
		}
		15 -> {
			((p as SelectionValue) as Any) == (captured as SelectionTarget)
		}
		27 -> {
			val scope: DrawingScope = p as DrawingScope
			val stops: Array<Pair<*, *>> = captured as Array<Pair<*, *>>

			// The stops are copied before being passed to the brush builder.
			val brush = BrushBuilder.verticalGradient(PaintBrush.Companion, stops.copyOf())
			val width: Float = Float.fromBits((scope.size() shr 32).toInt())
			val divisor = 2f
			// points are packed as two floats: x in the high 32 bits, y in the low 32 bits
			val start: Long = (width / divisor).toRawBits().toLong() shl 32 or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
			val centerX: Float = Float.fromBits((scope.size() shr 32).toInt()) / divisor
			val height: Float = Float.fromBits((scope.size() and 0xFFFFFFFFL).toInt())
			val centerBits: Long = centerX.toRawBits().toLong()
			// The line runs down the horizontal centre: width 100 and height 40 give a line from
			// (50, 0) to (50, 40).
			DrawingScope.drawLine(scope, brush, start, (height.toRawBits().toLong() and 0xFFFFFFFFL) or (centerBits shl 32), scope.toPx(3), null, 0.0f, 496)
			Unit
		}
		else -> throw IllegalStateException("kind $switchId of app.media2.SwitchLambda is not built")
	}
}
