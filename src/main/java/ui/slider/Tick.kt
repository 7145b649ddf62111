package ui.slider

/** RecurringTypeSelected's name for the recurrence slider's tick. */
typealias Tick = app.ui.recurring.RecurringTypeItem
