package app.prefetch

import androidx.compose.foundation.gestures.DragScope
import ui.slider.SliderState

/**
 * The drag scope the tree's ui.slider.SliderState hands its drags (`new DeltaHandler(this, 1)`),
 * written from that caller: each [dragBy] goes to the state's delta handler.
 */
class DeltaHandler(private val owner: Any, private val kind: Int) : DragScope {
    @Suppress("UNCHECKED_CAST")
    override fun dragBy(pixels: Float) {
        ((owner as SliderState).scope as (Float) -> Unit).invoke(pixels)
    }
}
