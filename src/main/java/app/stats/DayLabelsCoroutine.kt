/*
 * Builds the state for a weekday picker: a localized name for each WeekdayEnum entry, the chosen
 * first day marked as selected, and a cloud state from the sign-in profile. Only a FixedWeekStart
 * setting picks the selected day; any other setting falls back to the default from
 * StringResources.
 */
package app.stats

import app.auth.Authenticated
import app.auth.AuthState
import app.datetime.MetadataConverter
import app.text.StringResources
import app.ui.buttons.CloudState
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import app.ui.content.WeekDayViewEntity
import planner.task.FixedWeekStart
import planner.task.WeekdayEnum
import planner.task.WeekdaySetting

class DayLabelsCoroutine(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(
        isSignedIn: Boolean,
        loginState: WeekdaySetting,
        profile: AuthState
    ): DayLabelsState {
        val weekday: WeekdayEnum = when (loginState) {
            is FixedWeekStart -> loginState.day
            else -> StringResources.defaultFirstDayOfWeek()
        }
        // Snapping today to Sunday gives a fixed base, so labels[0] is Sunday's name, labels[1]
        // Monday's, and so on up to Saturday.
        val startOfWeek: DateTime = viewModel.dateTimeProvider
            .now(null)
            .withDayOfWeek(DateTimeConstants.SUNDAY)
        val locale = MetadataConverter.currentLocale()
        val labels: List<String> = (0..6).map { day ->
            startOfWeek.plusDays(day).dayOfWeek().getAsText(locale)
        }
        // Entries get labels by ordinal, so ordinal 0 is named Sunday; the list order follows
        // WeekdayEnum, not the selected first day.
        val weekDays: List<WeekDayViewEntity> = WeekdayEnum.entries.map { day ->
            WeekDayViewEntity(
                weekDay = day,
                label = labels[day.ordinal],
                isSelected = day == weekday
            )
        }
        val cloudState: CloudState = when (profile) {
            is Authenticated -> CloudState.StructuredCloudLoggedIn
            else -> CloudState.StructuredCloudLoggedOut
        }
        return DayLabelsState(
            weekDays = weekDays,
            isSignedIn = isSignedIn,
            cloudState = cloudState
        )
    }
}
