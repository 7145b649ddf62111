package Q5

/** R8 name of the clock, app.datetime.TimeFormatter. */
typealias f_2 = app.datetime.TimeFormatter
