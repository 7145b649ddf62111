package io.sentry.config

/** R8's static form of [R] (postgrest-kt's cleaning of a raw column list). */
object a_2 {
    fun R(columns: String): String = columns.R()

    /**
     * [task] as it stands on [day] (R8's static outline; written from its callers): a recurring
     * task takes the completion of its step on that day, a one-off task is returned as it is.
     */
    @JvmStatic
    fun C(task: planner.task.Task, day: String): planner.task.Task =
        if (task.isRecurring()) task.copy(completedAt = task.occurrences.firstOrNull { it.day == day && !it.isDeleted }?.completedAt)
        else task

    /**
     * The tick a slider position selects (R8's static outline; written from its caller
     * SliderChangeHandler): the position in 0..1 times the tick count, clamped into the list.
     */
    @JvmStatic
    fun E(position: Float, ticks: List<*>): ui.slider.Tick =
        ticks[(ticks.size * position).toInt().coerceIn(0, ticks.size - 1)] as ui.slider.Tick

    /**
     * The home's tab bar (R8's static form of app.home.HomeNavigationBar, called by HomeContentLambda
     * and HomeComposableLambda kind 1 with the composer passed by hand).
     */
    @JvmStatic
    @JvmName("j")
    @androidx.compose.runtime.Composable
    internal fun j(
        appState: androidx.compose.material3.adaptive.WindowAdaptiveInfo,
        destination: androidx.navigation.NavDestination?,
        navigator: app.home.HomeNavigator,
        uiState: app.home.HomeUiState,
        inboxFlag: androidx.compose.runtime.MutableState<Boolean>,
        onJumpToToday: () -> Unit,
    ) = app.home.HomeNavigationBar(appState, destination, navigator, uiState, inboxFlag, onJumpToToday)
}
