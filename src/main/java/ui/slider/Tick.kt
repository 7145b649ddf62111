package ui.slider

/** RecurringTypeSelected's name for the recurrence slider's tick. */
typealias Tick = app.ui.recurring.RecurringTypeItem

/** The editor's value-to-action group's name for the same tick. */
typealias SliderTick = app.ui.recurring.RecurringTypeItem
