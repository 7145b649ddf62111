package Q5

/**
 * R8 name of the timeline's entry factory, app.datetime.TimelineEntryFactory, as the graph builds it
 * over the clock and the locale source (`Q5.g_2(clock, q5.e_2(9))`, AppComponent2.createDateProvider /
 * createTimeTracker; SwitchingProvider's `TimeFormatter(clock, Mapper(9))`).
 */
typealias g_2 = app.datetime.TimelineEntryFactory
