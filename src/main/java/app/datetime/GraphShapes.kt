package app.datetime

/** The graph's `TimeFormatter(clock, Mapper(9))` (`Q5.g_2`): the timeline's gap builder over the clock. */
fun TimeFormatter(clock: TimeFormatter, converter: MetadataConverter?): TimelineEntryFactory =
    TimelineEntryFactory(clock, converter)
