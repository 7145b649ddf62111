package details

/**
 * What the timeline's survey card reports back (written from its caller, handleEventDetails):
 * the survey it is about and whether the user dismissed it.
 */
data class EventDetails(val identifier: String, val dismissed: Boolean)
