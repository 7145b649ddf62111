package app.ui.format

import android.text.format.DateFormat
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import org.joda.time.LocalTime

/** A start time as ContentRenderer kind 1 shows it (in no file): the app's time format in the device's 12/24-hour setting. */
object TimeLabels {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun format(time: LocalTime, composer: Composer): String =
        app.time.formatTime(time, DateFormat.is24HourFormat(composer.consume(LocalContext)))
}
