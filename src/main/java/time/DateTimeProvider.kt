package time

/** Invented name of the clock, app.datetime.TimeFormatter. */
typealias DateTimeProvider = app.datetime.TimeFormatter
