package format

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** The date a message shows (app.ui.compose.ComposeContentLambda kind 0, the energy points' period): joda's medium date. */
object DateFormatting {
    fun formatDate(time: DateTime): String = DateTimeFormat.mediumDate().print(time)
}
