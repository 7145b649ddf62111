package com.obvanex.design_system.component.step_slider

import androidx.compose.ui.graphics.painter.Painter

/**
 * Sealed so a slider label can only be one of the variants declared here.
 */
sealed class TickLabel {
    /**
     * Label drawn from an image painter.
     */
    data class Icon(
        val painter: Painter,
    ) : TickLabel()

    /** Label drawn as text (the step slider's thumb and ticks draw it, ui/slider/SliderParts.kt). */
    data class Text(
        val text: String,
    ) : TickLabel()
}
