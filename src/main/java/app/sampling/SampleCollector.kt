package app.sampling

/** Takes the times a source's pull samples (RecurringOccurrenceSync.sampleTimes). Written from its caller. */
fun interface SampleCollector {
    fun submit(samples: List<String>)
}
