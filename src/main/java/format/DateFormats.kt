package format

import org.joda.time.DateTime

/** The day key ("yyyy-MM-dd") of a time, under the home view model's name; forwards to app.ui7's formatter. */
object DateFormats {
    @JvmStatic
    fun format(dateTime: DateTime): String = app.ui7.formatDateTime(dateTime)
}
