package app.scroll

/** The week strip's list that FlowOperator kind 8 scrolls a week at a time: Compose's lazy list state. */
typealias ScrollTarget = androidx.compose.foundation.lazy.LazyListState
