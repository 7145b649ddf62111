package planner.task

/**
 * Which occurrences of a recurring task a delete (or change) applies to: only this one, this and
 * the following ones, or all. Written from its callers (the editor, the inbox, the AI planner and
 * the timeline's DeleteTask action).
 */
enum class DeleteAnswer {
    OnlyThis,
    AllFuture,
    All,

    /** The answer dialog was dismissed: nothing is changed. */
    Cancel;

    companion object {
        /** The editor's name for [AllFuture]. */
        val ThisAndFollowing: DeleteAnswer get() = AllFuture
    }
}
