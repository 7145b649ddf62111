package app.timeline

import org.joda.time.DateTime
import summary.RowState

/**
 * The day summary row's state as app/ui/compose ComposeContentLambda kind 16 reads it: a label and a date, each
 * a text of the row. Written from that caller (the tree's SwitchingFlowCollector kind 12 builds it of six values:
 * the constructor below).
 */
class DateSummary(@JvmField val label: String, @JvmField val date: String) : RowState {
    /**
     * The six values the tree's SwitchingFlowCollector kind 12 builds it of (the open tasks' count, the formatted date,
     * the weekday's short name, the week number, the day and the normalized day); the row reads the formatted date and
     * the weekday's name (a reading: no file shows which two it draws).
     */
    constructor(openCount: Int, formatted: String, dayName: String, week: String, day: DateTime, normalized: Any?) :
        this(formatted, dayName)
}
