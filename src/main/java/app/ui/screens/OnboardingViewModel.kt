/*
 * Keeps the onboarding screen state in a flow that starts as Loading and is replaced once by a
 * Data value built in init. That value draws on the schedule config, the alert repository, the
 * paywall loader and the schedule's intervals. Routines in this package read and write uiState
 * directly and call buildSetupSteps. That method saves four one-time setup tasks with start times
 * 0.25 apart, and gives the second of them five subtasks. The companion functions take the view
 * model as an argument and reach its private dependencies, which companion members of the same
 * class may access.
 */
package app.ui.screens

import app.notifications.flow.EventBus
import app.onboarding.OnboardingSchedule
import app.onboarding.TimeSlotInfo
import app.datetime.TimeFormatter
import app.alerts.AlertRepository
import app.prefs.UserPreferencesStore
import app.paywall.PaywallPlacement
import app.theme.Theme
import app.theme.ThemeColor
import app.time.toLocalTime
import app.wheelpicker.PickerInterval
import app.joda.*
import com.obvanex.R
import galsalia.EnergyLevel
import premium.sync.EntitlementSyncer
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.SubtaskRecord
import planner.task.Task
import planner.task.TaskSymbol
import planner.task.TaskType
import app.window.TaskExecutor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import android.text.SpannableStringBuilder
import org.joda.time.DateTimeZone

/**
 * The dependencies declared val are public so the routines can use eventChannel, config,
 * preferences and analytics. The private ones are reached only through the companion functions.
 */
class OnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    val eventChannel: EventBus,
    val config: OnboardingSchedule,
    val preferences: UserPreferencesStore,
    private val dateTimeProvider: TimeFormatter,
    private val resources: TimeSlotInfo,
    private val sessionRepository: AlertRepository,
    private val onboardingRepository: TaskExecutor,
    val analytics: EntitlementSyncer,
) : ViewModel() {
    /**
     * Read once from the saved state key showcase; an absent key counts as false.
     */
    val showcaseMode = savedStateHandle.get<Boolean>("showcase") ?: false
    /**
     * Public and mutable so routines can change it. While it holds anything other than Data,
     * ListRefreshRoutine returns early and OnboardingSetupRoutine skips its finished flag.
     */
    val uiState = MutableStateFlow<OnboardingUiState>(LoadingState.INSTANCE)
    /**
     * A read-only view of the same flow, so writes through uiState show up here.
     */
    val state: StateFlow<OnboardingUiState> = uiState

    init {
        // Runs in viewModelScope, so the load is cancelled with the view model; until it finishes,
        // the state stays Loading.
        viewModelScope.launch {
            uiState.value = buildUiState(this@OnboardingViewModel)
        }
    }

    companion object {
        /**
         * Awaits the alert flag, the onboarding paywall and the intervals one after another, then
         * assembles Data. The start times come from the two configured task starts.
         */
        suspend fun buildUiState(vm: OnboardingViewModel): OnboardingUiState.Data {
            val config = vm.config
            val morningStart = config.startTimeTask1.toLocalTime()
            // Each end time, for both sections and for every slot, is the start passed through t
            // with config.version. Starts and ends for the two sections are formatted by
            // vm.dateTimeProvider.
            val morningEnd = morningStart.t(config.version)
            val nightStart = config.startTimeTask2.toLocalTime()
            val nightEnd = nightStart.t(config.version)

            val alertsEnabled = vm.sessionRepository.isEnabled()
            val paywall = vm.onboardingRepository.loadPaywall(PaywallPlacement.Onboarding)
            val intervals = vm.config.loadIntervals()

            // Arguments are positional and must match Data's parameter order, with each local
            // start time followed by its formatted start and end labels.
            return OnboardingUiState.Data(
                alertsEnabled,
                paywall,
                intervals,
                vm.config.startTimeTask1.toLocalTime(),
                vm.dateTimeProvider.format(morningStart),
                vm.dateTimeProvider.format(morningEnd),
                vm.config.startTimeTask2.toLocalTime(),
                vm.dateTimeProvider.format(nightStart),
                vm.dateTimeProvider.format(nightEnd),
                vm.config.timeSlots.map { slot ->
                    val slotEnd = slot.t(vm.config.version)
                    PickerInterval(
                        slot,
                        0,
                        slotEnd,
                        0,
                        vm.config.dateTimeProvider.format(slot),
                        vm.config.dateTimeProvider.format(slotEnd),
                        vm.config.version,
                    )
                },
                vm.config.version,
                false,
            )
        }

        /**
         * Saves four one-time tasks typed Setup1 to Setup4, all dated resources.date and Day
         * themed, each carrying 5 where the routine tasks carry config.version. Their starts step
         * by 0.25: with a startTime of 9.0 they get 9.0, 9.25, 9.5 and 9.75. Between the second
         * and third task, it emits five subtask records that belong to the second.
         */
        suspend fun buildSetupSteps(vm: OnboardingViewModel) {
            // List<Nothing> is assignable to any List<T> parameter because List is covariant, so
            // this one value fills every list slot of all four tasks.
            val emptyTaskList = emptyList<Nothing>()

            val checklistResources = vm.resources
            val checklistId = checklistResources.idGenerator.newId()
            // Titles and notes are read by raw numeric resource ids. Each notes string goes
            // through SpannableStringBuilder and back to a plain String.
            val checklistTitle = checklistResources.readResource.getString2(2131821348)
            val checklistNotes =
                SpannableStringBuilder(checklistResources.readResource.getString2(2131821346)).toString()
            // Only the checklist task takes startTime unshifted, and its id is generated fresh,
            // unlike the next task's.
            val checklistTask =
                Task(
                    checklistId,
                    checklistResources.zoneSource.now(DateTimeZone.UTC),
                    null,
                    false,
                    "",
                    "",
                    TaskType.Setup1,
                    checklistTitle,
                    TaskSymbol("text.badge.checkmark", "checklist"),
                    false,
                    checklistResources.startTime,
                    null,
                    5,
                    checklistResources.date,
                    false,
                    false,
                    checklistNotes,
                    Theme(ThemeColor.Day),
                    RecurringType.Once,
                    1,
                    checklistResources.date,
                    "",
                    0,
                    emptyTaskList,
                    null,
                    false,
                    emptyTaskList,
                    EnergyLevel.Neutral,
                    null,
                    null,
                    false,
                    false,
                    null,
                    emptyTaskList,
                    emptyTaskList,
                    emptyTaskList,
                    RecordMetadata(),
                )
            // Saved first, before the steps task and its subtasks.
            vm.eventChannel.saveTask(checklistTask)

            // The second setup task has a fixed id so the step subtasks below can point to it.
            val stepsResources = vm.resources
            val stepsTitle = stepsResources.readResource.getString2(2131821356)
            // Set 0.25 after the checklist start, so 9.0 becomes 9.25.
            val stepsStart = stepsResources.startTime + 0.25F
            val stepsNotes =
                SpannableStringBuilder(stepsResources.readResource.getString2(2131821349)).toString()
            val stepsTask =
                Task(
                    stepsResources.stepsTaskId,
                    stepsResources.zoneSource.now(DateTimeZone.UTC),
                    null,
                    false,
                    "",
                    "",
                    TaskType.Setup2,
                    stepsTitle,
                    TaskSymbol("plus.circle.fill", "add_circle"),
                    false,
                    stepsStart,
                    null,
                    5,
                    stepsResources.date,
                    false,
                    false,
                    stepsNotes,
                    Theme(ThemeColor.Day),
                    RecurringType.Once,
                    1,
                    stepsResources.date,
                    "",
                    0,
                    emptyTaskList,
                    null,
                    false,
                    emptyTaskList,
                    EnergyLevel.Neutral,
                    null,
                    null,
                    false,
                    false,
                    null,
                    emptyTaskList,
                    emptyTaskList,
                    emptyTaskList,
                    RecordMetadata(),
                )
            // The parent task is saved before any subtask record pointing to stepsTaskId is
            // emitted.
            vm.eventChannel.saveTask(stepsTask)

            // Order matters: a label's list index becomes its subtask position, from 0 to 4.
            val stepLabels =
                listOf(
                    vm.resources.readResource.getString2(R.string.onboard_steps_1),
                    vm.resources.readResource.getString2(R.string.onboard_steps_2),
                    vm.resources.readResource.getString2(R.string.onboard_steps_3),
                    vm.resources.readResource.getString2(R.string.onboard_steps_4),
                    vm.resources.readResource.getString2(R.string.onboard_steps_5),
                )
            // Each record gets a fresh id, the fixed parent id stepsTaskId, its label, its index
            // and a UTC creation time, with the remaining two fields null and the flag false.
            val stepRecords =
                stepLabels.mapIndexed { index, stepText ->
                    SubtaskRecord(
                        vm.resources.idGenerator.newId(),
                        vm.resources.stepsTaskId,
                        stepText,
                        index,
                        vm.resources.zoneSource.now(DateTimeZone.UTC),
                        null,
                        null,
                        false,
                    )
                }
            // Emitted one at a time in index order.
            for (record in stepRecords) {
                vm.eventChannel.emitRecord(record)
            }

            val inboxResources = vm.resources
            val inboxId = inboxResources.idGenerator.newId()
            val inboxTitle = inboxResources.readResource.getString2(2131821359)
            // Set 0.5 after the checklist start, so 9.0 becomes 9.5.
            val inboxStart = inboxResources.startTime + 0.5F
            val inboxNotes =
                SpannableStringBuilder(inboxResources.readResource.getString2(2131821357)).toString()
            val inboxTask =
                Task(
                    inboxId,
                    inboxResources.zoneSource.now(DateTimeZone.UTC),
                    null,
                    false,
                    "",
                    "",
                    TaskType.Setup3,
                    inboxTitle,
                    TaskSymbol("tray.full.fill", "inbox"),
                    false,
                    inboxStart,
                    null,
                    5,
                    inboxResources.date,
                    false,
                    false,
                    inboxNotes,
                    Theme(ThemeColor.Day),
                    RecurringType.Once,
                    1,
                    inboxResources.date,
                    "",
                    0,
                    emptyTaskList,
                    null,
                    false,
                    emptyTaskList,
                    EnergyLevel.Neutral,
                    null,
                    null,
                    false,
                    false,
                    null,
                    emptyTaskList,
                    emptyTaskList,
                    emptyTaskList,
                    RecordMetadata(),
                )
            vm.eventChannel.saveTask(inboxTask)

            val settingsResources = vm.resources
            val settingsId = settingsResources.idGenerator.newId()
            val settingsTitle = settingsResources.readResource.getString2(2131821362)
            // Set 0.75 after the checklist start, so 9.0 becomes 9.75, the last of the four.
            val settingsStart = settingsResources.startTime + 0.75F
            val settingsNotes =
                SpannableStringBuilder(settingsResources.readResource.getString2(2131821360)).toString()
            val settingsTask =
                Task(
                    settingsId,
                    settingsResources.zoneSource.now(DateTimeZone.UTC),
                    null,
                    false,
                    "",
                    "",
                    TaskType.Setup4,
                    settingsTitle,
                    TaskSymbol("gearshape.2.fill", "settings"),
                    false,
                    settingsStart,
                    null,
                    5,
                    settingsResources.date,
                    false,
                    false,
                    settingsNotes,
                    Theme(ThemeColor.Day),
                    RecurringType.Once,
                    1,
                    settingsResources.date,
                    "",
                    0,
                    emptyTaskList,
                    null,
                    false,
                    emptyTaskList,
                    EnergyLevel.Neutral,
                    null,
                    null,
                    false,
                    false,
                    null,
                    emptyTaskList,
                    emptyTaskList,
                    emptyTaskList,
                    RecordMetadata(),
                )
            // The last save; the call returns once all four tasks and five records have been
            // handed to eventChannel.
            vm.eventChannel.saveTask(settingsTask)
        }
    }
}
