/*
 * When not in showcase mode, reports whether onboarding was skipped or completed, prepares the
 * event channel and has the view model save its setup tasks. It then builds and saves daily
 * morning and night recurring tasks and turns default alerts on. Every path ends by marking a Data
 * state as finished. Each step is an awaited suspend call, so the flag is set only after those
 * saves return.
 */
package app.ui.screens

import app.analytics.TermsEvent
import app.joda.*
import app.onboarding.idGenerator
import com.obvanex.R
import app.theme.Theme
import app.theme.ThemeColor
import app.time.formatDateTime
import galsalia.EnergyLevel
import kotlinx.coroutines.flow.update
import org.joda.time.DateTimeZone
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.Task
import planner.task.TaskSymbol
import planner.task.TaskType

/**
 * Runs after the user confirms onboarding: usage metrics, setup checklist,
 * and creation of morning/night routine tasks.
 */
class OnboardingSetupRoutine(
    private val viewModel: OnboardingViewModel,
    private val skipOnboarding: Boolean,
) {
    /**
     * Steps run strictly in sequence: the setup tasks from buildSetupSteps are saved first, then
     * the morning task, then the night task.
     */
    suspend operator fun invoke() {
        // In showcase mode nothing is reported or saved; only the finished flag below is set.
        if (!viewModel.showcaseMode) {
            viewModel.analytics.handle(
                if (skipOnboarding) TermsEvent.OnboardingSkipped else TermsEvent.OnboardingCompleted
            )
            viewModel.eventChannel.prepareForOnboarding()
            // Called after prepareForOnboarding and before the routine tasks, so the setup tasks
            // are the first ones this routine saves.
            OnboardingViewModel.buildSetupSteps(viewModel)

            val config = viewModel.config
            val morningId = config.idGenerator.newId()
            val morningTitle = config.readResource.getString2(R.string.name_section_morning)
            // The start time is converted to fractional hours, and the same Float goes into the
            // task and into preferences below.
            val morningStart = app.ui7.toFractionalHours(config.startTimeTask1.r())
            val morningDate = config.dateTimeProvider.now(null).formatDateTime()
            val morningNow = config.dateTimeProvider.now(null)
            // The end date is derived from morningNow, which is a separate clock read from the one
            // behind morningDate, and is formatted the same way.
            val morningEndDate = morningNow.u(morningNow.b().P().i(2, morningNow.c())).formatDateTime()
            // Arguments are positional and must follow Task's parameter order. This task is typed
            // RecurringMorning, uses the Day theme, repeats Daily with the value 1 and carries
            // config.version where the setup tasks carry 5.
            val morningTask =
                Task(
                    morningId,
                    config.dateTimeProvider.now(DateTimeZone.UTC),
                    null,
                    false,
                    "",
                    "",
                    TaskType.RecurringMorning,
                    morningTitle,
                    TaskSymbol("alarm.fill", "alarm"),
                    false,
                    morningStart,
                    null,
                    config.version,
                    morningDate,
                    false,
                    false,
                    "",
                    Theme(ThemeColor.Day),
                    RecurringType.Daily,
                    1,
                    morningEndDate,
                    "",
                    0,
                    emptyList(),
                    null,
                    false,
                    emptyList(),
                    EnergyLevel.Neutral,
                    null,
                    null,
                    false,
                    false,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    RecordMetadata(),
                )
            // Only the morning start is written to preferences; the night start is not stored.
            viewModel.preferences.putFloat(morningStart)
            viewModel.eventChannel.saveTask(morningTask)

            // Built like the morning task but from startTimeTask2, with its own id, title,
            // RecurringNight type, moon symbol and Night theme.
            val nightId = config.idGenerator.newId()
            val nightTitle = config.readResource.getString2(R.string.name_section_night)
            val nightStart = app.ui7.toFractionalHours(config.startTimeTask2.r())
            val nightDate = config.dateTimeProvider.now(null).formatDateTime()
            val nightNow = config.dateTimeProvider.now(null)
            val nightEndDate = nightNow.u(nightNow.b().P().i(2, nightNow.c())).formatDateTime()
            val nightTask =
                Task(
                    nightId,
                    config.dateTimeProvider.now(DateTimeZone.UTC),
                    null,
                    false,
                    "",
                    "",
                    TaskType.RecurringNight,
                    nightTitle,
                    TaskSymbol("moon.fill", "clear_night"),
                    false,
                    nightStart,
                    null,
                    config.version,
                    nightDate,
                    false,
                    false,
                    "",
                    Theme(ThemeColor.Night),
                    RecurringType.Daily,
                    1,
                    nightEndDate,
                    "",
                    0,
                    emptyList(),
                    null,
                    false,
                    emptyList(),
                    EnergyLevel.Neutral,
                    null,
                    null,
                    false,
                    false,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    RecordMetadata(),
                )
            viewModel.eventChannel.saveTask(nightTask)

            // Default alerts are switched on only after both routine tasks are saved.
            viewModel.preferences.setDefaultAlerts(true)
        }
        // Guards the cast inside update: if the state is still Loading, the finished flag is not
        // set.
        if (viewModel.uiState.value is OnboardingUiState.Data) {
            viewModel.uiState.update { (it as OnboardingUiState.Data).copy(isFinished = true) }
        }
    }
}
