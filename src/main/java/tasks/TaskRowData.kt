package tasks

/** A task row's label, as app/ui/compose ComposeContentLambda kind 14 shows it (`TaskRowData.label`). Written from it. */
class TaskRowData(@JvmField val label: String)
