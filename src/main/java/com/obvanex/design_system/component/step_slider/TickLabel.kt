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
}
