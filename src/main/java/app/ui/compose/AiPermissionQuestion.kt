/*
 * Carries the data of a permission question and the optional continuation that receives its
 * answer.
 */
package app.ui.compose

import kotlinx.coroutines.CancellableContinuation

data class AiPermissionQuestion(
    val range: ClosedRange<*>?,
    val includesInbox: Boolean,
    val count: Int,
    val continuation: CancellableContinuation<AiPermissionAnswer>?,
)
