/*
 * Event the editor receives when the user picks a duration tick on the slider.
 */
package app.ui.content

import app.compose.lambdas.DurationSliderTick

data class DurationSelectedOnSlider(val tick: DurationSliderTick) : EditorAction
