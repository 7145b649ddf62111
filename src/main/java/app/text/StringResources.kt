package app.text

import app.datetime.MetadataConverter
import java.util.Calendar
import planner.task.WeekdayEnum

/** Locale defaults the settings read (written from DayLabelsCoroutine). */
object StringResources {
    /** The first day of the week in the current locale (WeekdayEnum runs Sunday first, as Calendar's days). */
    fun defaultFirstDayOfWeek(): WeekdayEnum =
        WeekdayEnum.entries[Calendar.getInstance(MetadataConverter.currentLocale()).firstDayOfWeek - Calendar.SUNDAY]
}
