/*
 * Declares the formatting and parsing calls the app's clock offers on top of DateTimeProvider's
 * now(zone). The interface holds no state, so each implementation chooses its own patterns and
 * zone.
 */
package app.datetime

import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Formatting and parsing of dates and times as the app shows and stores them.
 */
interface TimeFormatting : DateTimeProvider {
    fun formatTime(time: DateTime): String

    fun formatLocalTime(time: LocalTime): String

    fun formatTimeWithExponent(time: DateTime, exponent: Int): String

    fun formatLocalTimeWithExponent(time: LocalTime, exponent: Int): String

    fun parseLocalDate(value: String): LocalDate

    fun formatDateTime(dateTime: DateTime): String

    fun parseDateTime(dateString: String): DateTime

    fun startOfDay(day: DateTime): DateTime

    /**
     * These four formatters take a nullable DateTime, so each implementation must decide what null
     * produces.
     */
    fun formatDateCompact(time: DateTime?): String

    fun formatDateShort(time: DateTime?): String

    fun formatDateMedium(time: DateTime?): String

    fun formatDateLong(time: DateTime?): String

    fun formatLegacyDate(date: Date): String
}
