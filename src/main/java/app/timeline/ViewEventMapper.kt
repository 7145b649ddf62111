package app.timeline

// Forwards UI events to the view model
fun timelineEventHandler(viewModel: TimelineViewModel): (Any) -> Unit = { item ->
    when (item) {
        is TimelineTaskViewEntity -> viewModel.emit(OpenTaskDetails(taskViewEntity = item))
        is Long -> viewModel.emit(PrivacyFooter(item))
        is WeekDayViewEntity -> viewModel.emit(SelectDay(weekDayViewEntity = item))
        is DailyEnergyLevelPickerData -> viewModel.emit(OpenDailyEnergyLevelBottomSheet(item))
    }
}
