package parsing

import app.datetime.TimeFormatter
import org.joda.time.DateTime

/** The timeline's import of the clock's day-key parser (a member of [TimeFormatter]). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun TimeFormatter.parseDateTime(dateString: String): DateTime = parseDateTime(dateString)
