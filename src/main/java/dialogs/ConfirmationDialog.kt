package dialogs

import kotlinx.coroutines.CancellableContinuation
import org.joda.time.DateTime

/** The answers to the planner's share-the-schedule question; the first two allow it. */
enum class ConfirmationChoice {
    Once,
    Always,
    Deny,
}

/**
 * The open question: which days ([range]) and whether the inbox ([includesInbox]) would be shared,
 * how many tasks ([count]); the answer resumes [continuation].
 */
data class ConfirmationDialog(
    val range: ClosedRange<DateTime>?,
    val includesInbox: Boolean,
    val count: Int,
    val continuation: CancellableContinuation<ConfirmationChoice>,
)
