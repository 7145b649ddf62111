package app.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import r8compose.packed
import runtime.call

/** The colour of a content on an accent-coloured card (app.ui2.ComposeContentLambda kind 8): the scheme's `onPrimary`, packed. */
object CommonColors {
    fun contentColor(composer: Composer): Long = composer.call { MaterialTheme.colorScheme.onPrimary.packed() }
}
