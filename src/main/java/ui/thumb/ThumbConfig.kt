package ui.thumb

/** The step slider's name for its thumb's label (ui/slider/SliderParts.kt `DrawThumb` draws it). */
typealias ThumbConfig = com.obvanex.design_system.component.step_slider.TickLabel
