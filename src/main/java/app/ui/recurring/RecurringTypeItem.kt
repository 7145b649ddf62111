package app.ui.recurring

/**
 * One tick of the editor's recurrence slider (Once, Daily, Weekly, Monthly): [value] is the
 * RecurringType's value it stands for. Written from its callers (EditorViewModel, and the slider's
 * `ui.slider.Tick` in RecurringTypeSelected).
 */
data class RecurringTypeItem(val value: Int)
