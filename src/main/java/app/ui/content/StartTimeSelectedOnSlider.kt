/*
 * Editor action that carries a start time chosen on the slider, together with its offset.
 */
package app.ui.content

import org.joda.time.LocalTime

data class StartTimeSelectedOnSlider(
    val startTime: LocalTime,
    val offset: Int,
) : EditorAction
