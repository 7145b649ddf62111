package ui.slider

import com.obvanex.design_system.component.step_slider.TickLabel

/** One step of the step slider, as its ticks row draws it (ui/slider/SliderParts.kt `drawTicks`): its label. */
data class SliderStep(val label: TickLabel)
