/*
 * Turns a single untyped callback into editor actions sent to the view model's onAction. The kind
 * given at construction fixes which action a call produces, so one class can serve every picker
 * and toggle in the editor. Each call casts the incoming value to the type that action needs and
 * sends exactly one action.
 */
package app.ui.content

import app.compose.lambdas.DurationSliderTick
import app.theme.ThemeColor
import galsalia.EnergyLevel
import org.joda.time.LocalTime
import planner.task.DeleteAnswer
import ui.slider.SliderTick

// Forwards a picked value to the view model as the editor action chosen by kind.
class EditorActionHandler(
    private val target: EditorViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Every branch casts to a non-null type, so a null value or a value of another type throws
     * ClassCastException before onAction is reached.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> target.onAction(AddTimeAlert(value as LocalTime))
            1 -> target.onAction(DaySelected(value as Long))
            2 -> target.onAction(RecurringEndDateSelected(value as Long))
            3 -> target.onAction(ToggleRecurringEndDate(value as Boolean))
            4 -> target.onAction(UpdateRecurringTask(value as DeleteAnswer))
            5 -> target.onAction(UpdateOnlyThisOccurrence(value as Boolean))
            6 -> target.onAction(CustomColorSelected(value as String))
            7 -> target.onAction(DurationSelectedOnPicker(value as Int))
            // This cast checks only that the value is a List; because generic types are erased at
            // runtime, the Int elements are not checked here.
            8 -> target.onAction(UpdateDurationPresets(value as List<Int>))
            9 -> target.onAction(AddOffsetAlert(value as Int))
            10 -> target.onAction(DurationSelectedOnSlider(value as DurationSliderTick))
            11 -> target.onAction(EnergyLevelSelected(value as EnergyLevel))
            12 -> target.onAction(ColorSelected(value as ThemeColor))
            13 -> target.onAction(RecurringTypeSelected(value as SliderTick))
            14 -> target.onAction(RecurringIntervalSelected(value as Int))
            15 -> target.onAction(RecurringDaysOfWeekSelected(value as List<WeekDay>))
            16 -> target.onAction(TextChanged(value as String))
            17 -> target.onAction(RemoveSubtask(value as EditorSubtaskViewEntity))
            18 -> target.onAction(TaskName(value as String))
            19 -> target.onAction(DaySelected(value as Long))
            20 -> {
                // The Boolean is cast but then dropped, because DismissAlert carries no value;
                // only the type check remains.
                value as Boolean
                target.onAction(DismissAlert)
            }
            // Kinds 1, 19 and 21, and any kind not listed, including negative ones, all send
            // DaySelected with the value as a Long.
            21 -> target.onAction(DaySelected(value as Long))
            else -> target.onAction(DaySelected(value as Long))
        }
    }
}
