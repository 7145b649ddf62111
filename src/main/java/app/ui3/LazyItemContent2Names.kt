package app.ui3

// The names the tree's item content of the planner's list (LazyItemContent2, its message-list
// form) uses and no file holds, written from it: its entries are the conversation's.

/** A message of the planner (CardContent kind 3). */
typealias MessageItem = ModelMessageItem

/** An error message of the reply (CardContent kind 2). */
typealias ErrorItem = ErrorMessageItem

/** A proposal: its [AiTask.id] and its [AiTask.task]. */
typealias TaskItem = AiTask

/** The conversation, as the item content reads its selection. */
typealias ChatContent = Data

/** The selected proposal's id. */
val Data.selectedId: String? get() = selectedTaskId

/** The list's progress entry (app.progress.ProgressRow); nothing in the build adds one to the list. */
data object ProgressItem : TitleProvider() {
    override fun title(): String = "progress"
}

/**
 * R8's group of a proposal row's toggle (kind 0 over the list's toggle, selection and dismissal);
 * its body stands nowhere and the row (app.taskrow.TaskRow) does not call it.
 */
class TaskCallback(val onToggle: Function1<*, *>, val onSelect: Function1<*, *>, val onDismiss: Function0<*>, val kind: Int)
