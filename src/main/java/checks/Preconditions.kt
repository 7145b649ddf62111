package checks

import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.foundation.internal.throwIllegalStateException

/**
 * Invented name of Compose foundation's precondition helpers (InlineClassHelper.kt), which its
 * inlined `requirePrecondition`/`checkPrecondition` call with the message.
 */
object Preconditions {
    /** throwIllegalArgumentException */
    @JvmStatic
    fun check(message: String) = throwIllegalArgumentException(message)

    /** throwIllegalStateException */
    @JvmStatic
    fun error(message: String) = throwIllegalStateException(message)

    /** The same under the name app.ui2.ComposeContentLambda kind 10's weight check calls. */
    @JvmStatic
    fun fail(message: String) = throwIllegalArgumentException(message)
}
