package app.timeline

import summary.RowState

/**
 * The day summary row's state as app/ui/compose ComposeContentLambda kind 16 reads it: a label and a date, each
 * a text of the row. Written from that caller (the out SwitchingFlowCollectorBlockedKinds kind 12 builds a
 * `DateSummary` of six values, another shape: the README says so).
 */
class DateSummary(@JvmField val label: String, @JvmField val date: String) : RowState
