package app.ui.screens

import app.ui7.toLocalTime
import app.ui7.toFractionalHours

/**
 * The onboarding's morning and night routine starts in fractional hours, under the names the tree's
 * setters write them (app/ui3/SwitchDispatcher kinds 10 and 11: `vm.schedule.startTimeTask1 =
 * time.toFractionalHours()`, `startTimeTask2`). Each sets the view model's
 * [app.onboarding.OnboardingSchedule] start of that name, which the last step (OnboardingSetupRoutine)
 * plans the routine at, and the shown state follows.
 */
class OnboardingScheduleHours(private val vm: OnboardingViewModel) {
    var startTimeTask1: Float
        get() = vm.config.startTimeTask1.toLocalTime().toFractionalHours()
        set(value) {
            val time = value.toLocalTime()
            vm.config.startTimeTask1 = vm.config.startTimeTask1.withTime(time.hourOfDay, time.minuteOfHour, 0, 0)
            val data = vm.uiState.value as? OnboardingUiState.Data ?: return
            val formatter = vm.config.dateTimeProvider
            vm.uiState.value = data.copy(
                morningStart = time,
                morningStartText = formatter.format(time),
                morningEndText = formatter.format(time.plusMinutes(vm.config.version)),
            )
        }

    var startTimeTask2: Float
        get() = vm.config.startTimeTask2.toLocalTime().toFractionalHours()
        set(value) {
            val time = value.toLocalTime()
            vm.config.startTimeTask2 = vm.config.startTimeTask2.withTime(time.hourOfDay, time.minuteOfHour, 0, 0)
            val data = vm.uiState.value as? OnboardingUiState.Data ?: return
            val formatter = vm.config.dateTimeProvider
            vm.uiState.value = data.copy(
                nightStart = time,
                nightStartText = formatter.format(time),
                nightEndText = formatter.format(time.plusMinutes(vm.config.version)),
            )
        }
}

/** See [OnboardingScheduleHours]. */
val OnboardingViewModel.schedule: OnboardingScheduleHours get() = OnboardingScheduleHours(this)
