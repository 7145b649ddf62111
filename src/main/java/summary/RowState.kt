package summary

/** A timeline row's state as app/ui/compose ComposeContentLambda kind 16 tells it apart (a DateSummary, or none). */
interface RowState
