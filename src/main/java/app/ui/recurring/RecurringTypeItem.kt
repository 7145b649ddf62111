package app.ui.recurring

/**
 * One tick of the editor's recurrence slider (Once, Daily, Weekly, Monthly): [value] is the
 * RecurringType's value it stands for. Written from its callers (EditorViewModel, and the slider's
 * `ui.slider.Tick` in RecurringTypeSelected). The tree's ProgressSuspendA/B read [value] as a field (R8 inlined the getter).
 */
data class RecurringTypeItem(@JvmField val value: Int)
