package app.task

import app.symbols.Symbol
import app.theme.TaskColor
import org.joda.time.LocalTime

/**
 * A task as ContentRenderer kind 1's summary row shows it (in no file; written from that kind): its symbol, colour,
 * title, length in minutes, end label and start time.
 */
class TaskSummary(
    val symbol: Symbol,
    val color: TaskColor,
    val title: String,
    val durationMinutes: Int,
    val endLabel: String,
    val startTime: LocalTime,
)
