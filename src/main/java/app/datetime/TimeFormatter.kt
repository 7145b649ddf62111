/*
 * Central date and time formatting and parsing behind TimeFormatting, combining Joda ISO
 * formatters and locale-style formatters with the device's 12/24-hour setting. Time-of-day methods
 * query that setting through the held Context on every call, so a change in system settings takes
 * effect immediately. In 24-hour mode they use an ISO hour:minute pattern; otherwise they use a
 * US-locale 12-hour pattern with AM/PM. Date methods apply the current locale from
 * MetadataConverter at print time, while parse methods use fixed ISO parsers. The formatters are
 * immutable fields created at construction and shared across calls.
 */
package app.datetime

import android.text.format.DateFormat

import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

import q5.MetadataConverter

class TimeFormatter(
    private val metadataConverter: MetadataConverter?,
    private val clockProvider: ContextHolder
) : TimeFormatting {

    override fun formatTime(time: DateTime): String {
        val is24Hour = DateFormat.is24HourFormat(clockProvider.context)
        return if (is24Hour) {
            // In 24-hour mode the result is HH:mm, for example 14:05.
            customFormatter?.print(time) ?: dateTimeFormatter.print(time)
        } else {
            // 12-hour mode prints values like 02:05 PM, with a leading zero and English AM/PM
            // markers regardless of device locale.
            timeFormat.print(time)
        }
    }

    override fun formatLocalTime(time: LocalTime): String {
        return if (DateFormat.is24HourFormat(clockProvider.context)) {
            customFormatter?.print(time) ?: time.toString()
        } else {
            timeFormat.print(time)
        }
    }

    /**
     * Any negative exponent appends a superscript -1 and any positive one a superscript +1,
     * whatever its size; zero adds nothing. For example, exponent 3 gives 14:05⁺¹.
     */
    override fun formatTimeWithExponent(time: DateTime, exponent: Int): String {
        var base = formatTime(time)
        when {
            exponent < 0 -> base += "⁻¹"
            exponent > 0 -> base += "⁺¹"
        }
        return base
    }

    override fun formatLocalTimeWithExponent(time: LocalTime, exponent: Int): String {
        var base = formatLocalTime(time)
        when {
            exponent < 0 -> base += "⁻¹"
            exponent > 0 -> base += "⁺¹"
        }
        return base
    }

    override fun parseLocalDate(value: String): LocalDate = localDateParser.parseLocalDate(value)

    override fun formatDateTime(dateTime: DateTime): String = dateTimeFormatter.print(dateTime)

    override fun parseDateTime(dateString: String): DateTime = dateTimeParser.parseDateTime(dateString)

    /**
     * Truncates to midnight in the value's own zone, then re-expresses that instant in UTC.
     * Midnight at +02:00 therefore becomes 22:00 UTC on the previous day.
     */
    override fun startOfDay(day: DateTime): DateTime = day.withTimeAtStartOfDay().toDateTime(DateTimeZone.UTC)

    /**
     * Prints with the long date style, localized per call.
     */
    override fun formatDateCompact(time: DateTime?): String =
        compactDateFormat.withLocale(MetadataConverter.currentLocale()).print(time)

    override fun formatDateShort(time: DateTime?): String =
        shortDateFormat.withLocale(MetadataConverter.currentLocale()).print(time)

    override fun formatDateMedium(time: DateTime?): String =
        mediumDateFormat.withLocale(MetadataConverter.currentLocale()).print(time)

    override fun formatDateLong(time: DateTime?): String =
        longDateFormat.withLocale(MetadataConverter.currentLocale()).print(time)

    /**
     * A null zone means the JVM default zone.
     */
    override fun now(zone: DateTimeZone?): DateTime =
        if (zone != null) DateTime.now(zone) else DateTime()

    override fun formatLegacyDate(date: Date): String =
        java.text.DateFormat
            .getDateInstance(java.text.DateFormat.MEDIUM, MetadataConverter.currentLocale())
            .format(date)

    private val mediumDateFormat = DateTimeFormat.mediumDate()

    init {
        // Built but not kept.
        DateTimeFormat.shortDateTime()
    }

    private val longDateFormat = DateTimeFormat.longDate()
    private val shortDateFormat = DateTimeFormat.shortDate()
    private val compactDateFormat = DateTimeFormat.longDate()
    val dayMonthFormat = DateTimeFormat.longDateTime()
    /**
     * The fixed US locale keeps AM/PM markers in English.
     */
    private val timeFormat = DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.US)
    /**
     * A strict yyyy-MM-dd parser used by parseLocalDate; other shapes throw.
     */
    private val localDateParser = ISODateTimeFormat.yearMonthDay()
    private val dateTimeFormatter = ISODateTimeFormat.dateTime()
    /**
     * The lenient ISO parser, which accepts a date with or without a time and offset.
     */
    private val dateTimeParser = ISODateTimeFormat.dateTimeParser()
    private val weekdayFormat = ISODateTimeFormat.dateHourMinute()
    private val customFormatter = ISODateTimeFormat.hourMinute()
}
