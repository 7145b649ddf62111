package app.ui.screens

import app.ui7.toLocalTime
import app.ui7.toFractionalHours

/**
 * The onboarding's night routine start in fractional hours, under the name the tree's setter writes
 * it (app/ui3/SwitchDispatcher kind 11: `vm.schedule.startTimeTask2 = time.toFractionalHours()`).
 * It sets the view model's [app.onboarding.OnboardingSchedule.startTimeTask2], which the last step
 * (OnboardingSetupRoutine) plans the night routine at, and the shown state follows.
 */
class OnboardingScheduleHours(private val vm: OnboardingViewModel) {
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
