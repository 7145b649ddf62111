package records

import androidx.compose.runtime.Composer
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import planner.task.StructuredSymbol

/** A row of app.ui.content.SwitchingLambda kind 8 (in no file: written from it): the [record] it draws. */
class RecordRow(val record: Record)

/**
 * A record as app.ui.content.SwitchingLambda kind 8 reads it: its symbol (the icon), its status (only its ordinal is
 * read: 2 to 5 pick a status text), whether it is shared and with whom, its note and date (the subtitle otherwise),
 * whether it has an attachment (a badge), whether it is completed (the amount struck through) and its amount.
 */
class Record(
    val category: StructuredSymbol,
    val status: Enum<*>,
    val isShared: Boolean,
    val sharedWith: String?,
    val note: String?,
    private val date: LocalDate,
    val hasAttachment: Boolean,
    private val completed: Boolean,
    val amount: Double,
) {
    /** The date as text: in [pattern], or the locale's medium date when none is given (bit 1 of [defaults]). */
    @Suppress("UNUSED_PARAMETER")
    fun dateText(pattern: String?, composer: Composer, defaults: Int): String =
        (if (pattern == null) DateTimeFormat.mediumDate() else DateTimeFormat.forPattern(pattern)).print(date)

    fun isCompleted(): Boolean = completed
}
