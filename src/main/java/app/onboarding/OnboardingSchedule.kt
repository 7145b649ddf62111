/*
 * Builds a fixed three-step onboarding timeline once, at construction: three task view entities,
 * two gap entities between them, and the list of selectable times of day. Every value is computed
 * in the init block from the injected TimeFormatter, so start times, labels and gap progress stay
 * as they were when the object was created. The steps are vars so that updateStepTime can swap in
 * copies with a new modifiedAt. It then reassembles them with the unchanged gaps into the ordered
 * timeline list.
 */
package app.onboarding

import app.datetime.TimeFormatter
import app.dispatch.AppDispatcher
import app.identity.IdGenerator
import app.strings.StringResources
import app.text.TextResource
import app.theme.Theme
import app.theme.ThemeColor
import app.timeline.GapViewEntity
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskProgress
import app.timeline.TimelineTaskViewEntity
import app.ui7.buildTimeSlotRange
import app.joda.*
import app.ui7.formatDateTime
import app.util.ParcelHelpers
import com.obvanex.R
import com.google.android.gms.internal.play_billing.s0_2
import galsalia.EnergyLevel
import galsalia.GalsaLiaViewEntity
import org.joda.time.DateTime
import org.joda.time.LocalTime
import planner.task.TaskSymbol
import planner.task.TaskType

class OnboardingSchedule(
    val dateTimeProvider: TimeFormatter,
    val readResource: StringResources,
    val localeInfo: IdGenerator?,
    val defaultDispatcher: AppDispatcher
) {
    var startTimeTask1: DateTime = DateTime().t(12).v(0)
    /**
     * Evaluated once from startTimeTask1 during construction, so assigning startTimeTask1 later
     * moves neither this nor any step. Declaration order matters because this initializer reads
     * the property above.
     */
    var startTimeTask2: DateTime = startTimeTask1.p(15)
    val startTimeTask3: DateTime = startTimeTask2.p(15)
    var dimFrom = 8.0f
    var dimTo = 22.0f
    val version = 1
    val timeSlots: List<LocalTime>
    /**
     * When updateStepTime replaces a step here, gap1 and gap2 keep the progress values taken from
     * the original steps.
     */
    var step1: TimelineTaskViewEntity
    var step2: TimelineTaskViewEntity
    var step3: TimelineTaskViewEntity
    val gap1: GapViewEntity
    val gap2: GapViewEntity

    init {
        val slotSize = s0_2.N(1)
        val timeSlotRange = buildTimeSlotRange(slotSize, Pair(0, LocalTime(0, 0)), Pair(0, LocalTime(23, 59)))
        // buildTimeSlotRange yields pairs spanning LocalTime(0, 0) to LocalTime(23, 59), and only
        // the LocalTime half of each pair is kept.
        this.timeSlots = timeSlotRange.map { it.second }
        // Shared by all three steps, so their date labels and subtask times all name the same day.
        val taskDate = dateTimeProvider.now(null).o(1)
        val defaultTime = DateTime().t(11).v(59)
        // Only step1 carries subtasks: five placeholders with blank text, each starting and ending
        // at taskDate. Its duration of 15 matches the p(15) used for its end time.
        this.step1 = TimelineTaskViewEntity("onboarding-1", TextResource(R.string.onboarding_step1_title), TaskType.Onboarding1, TaskSymbol("cart.fill", "shopping_cart"), startTimeTask1, dateTimeProvider.formatTime(startTimeTask1), startTimeTask1.p(15), dateTimeProvider.formatTime(startTimeTask1.p(15)), dateTimeProvider.formatDateMedium(taskDate), dateTimeProvider.formatDateCompact(taskDate), 15, formatDateTime(taskDate), null, false, false, "", Theme(ThemeColor.Day), ParcelHelpers.asList(SubtaskViewEntity("", "", "", 0, taskDate, taskDate, null), SubtaskViewEntity("", "", "", 0, taskDate, taskDate, null), SubtaskViewEntity("", "", "", 0, taskDate, taskDate, null), SubtaskViewEntity("", "", "", 0, taskDate, taskDate, null), SubtaskViewEntity("", "", "", 0, taskDate, taskDate, null)), false, 1.0f, false, false, false, defaultTime, dateTimeProvider.formatTime(defaultTime), false, null, null, false, false, GalsaLiaViewEntity(false, EnergyLevel.Neutral, ""), false, null, null)
        this.step2 = TimelineTaskViewEntity("onboarding-2", TextResource(R.string.onboarding_step2_title), TaskType.Onboarding2, TaskSymbol("custom.cooking", "cooking"), startTimeTask2, dateTimeProvider.formatTime(startTimeTask2), startTimeTask2.p(15), dateTimeProvider.formatTime(startTimeTask2.p(15)), dateTimeProvider.formatDateMedium(taskDate), dateTimeProvider.formatDateCompact(taskDate), 15, formatDateTime(taskDate), null, false, false, "Rice", Theme(ThemeColor.Day), emptyList(), false, 1.0f, false, false, false, defaultTime, dateTimeProvider.formatTime(defaultTime), false, null, null, false, false, GalsaLiaViewEntity(false, EnergyLevel.Neutral, ""), false, null, null)
        // The duration 30 and the end time built with p(30) must be changed together.
        this.step3 = TimelineTaskViewEntity("onboarding-3", TextResource(R.string.onboarding_step3_title), TaskType.Onboarding3, TaskSymbol("fork.knife", "restaurant"), startTimeTask3, dateTimeProvider.formatTime(startTimeTask3), startTimeTask3.p(30), dateTimeProvider.formatTime(startTimeTask3.p(30)), dateTimeProvider.formatDateMedium(taskDate), dateTimeProvider.formatDateCompact(taskDate), 30, formatDateTime(taskDate), null, false, false, "", Theme(ThemeColor.Day), emptyList(), false, 1.0f, false, false, false, defaultTime, dateTimeProvider.formatTime(defaultTime), false, null, null, false, false, GalsaLiaViewEntity(false, EnergyLevel.Neutral, ""), false, null, null)
        // Must follow the step assignments, because the gap's time comes from step1's start and
        // duration. Its two progress values pair step1 with step2, just as gap2 pairs step2 with
        // step3.
        this.gap1 = GapViewEntity("gap-1", step1.startTime.p(step1.duration), 0, false, TimelineTaskProgress(step1.percentageToFinish, step1.color), TimelineTaskProgress(step2.percentageToFinish, step2.color), false, false, DateTime().t(11).v(59), dateTimeProvider.formatTime(defaultTime), 1.0f)
        this.gap2 = GapViewEntity("gap-2", step2.startTime.p(step2.duration), 0, false, TimelineTaskProgress(step2.percentageToFinish, step2.color), TimelineTaskProgress(step3.percentageToFinish, step3.color), false, false, DateTime().t(11).v(59), dateTimeProvider.formatTime(defaultTime), 1.0f)
    }
}
