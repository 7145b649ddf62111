package days

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The content a week's day cell animates in for the full timeline layout (app.ui.compose.ComposeContentLambda
 * kind 13 hands [indicator] to `AnimatedVisibility`). The tree holds no body for it: a small dot in the primary colour.
 */
object DayContent {
    /** A composable lambda (the compiler makes it one), typed as the function Java's `AnimatedVisibility` forwarder takes (a plain JVM cast). */
    @JvmField
    val indicator: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = plain(@Composable { _: AnimatedVisibilityScope ->
        Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
    })

    @Suppress("UNCHECKED_CAST")
    private fun <T> plain(lambda: Any): T = lambda as T
}
