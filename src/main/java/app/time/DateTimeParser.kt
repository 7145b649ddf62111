package app.time

/** The task mapper's name for its clock (`holder`): now and the reading of a proposal's times. */
typealias DateTimeParser = app.datetime.TimeFormatter
