/*
 * Editor action carrying the Tick chosen as the recurring type.
 */
package app.ui.content

import ui.slider.Tick

data class RecurringTypeSelected(val tick: Tick) : EditorAction
