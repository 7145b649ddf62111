package checks

import androidx.compose.foundation.internal.throwIllegalArgumentException

/** Invented name of foundation's `throwIllegalArgumentException` (the weight check of `Modifier.weight`). */
object Requirements {
    fun throwIllegalArgument(message: String) = throwIllegalArgumentException(message)
}
