package s6

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

/**
 * The chart's two pointer handlers (app/flow2/Chart.kt): kind 0 a tap, kind 1 a drag; each records the
 * position reached on the chart's state, which the drawing highlights, and a drag's end clears it.
 */
class f_2(
    private val brush: Brush?,
    private val offsetRef: Ref.LongRef,
    private val state: h,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (kind == 0) {
            detectTapGestures { state.touched.value = packOffset(it) }
        } else {
            detectDragGestures(
                onDragStart = { state.touched.value = packOffset(it) },
                onDragEnd = { state.touched.value = null },
            ) { change, amount -> app.ui.content.ActionHandler2(state, 22).invoke(change, amount) }
        }
    }
}
