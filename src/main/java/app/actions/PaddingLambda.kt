package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The modifier factories over a padding, by kind, as `composed` takes them. Written from its caller
 * (app.ui3.MessageListContent): 23 consumes the [padding] as window insets, so that what the
 * scaffold already padded is not padded again.
 */
fun PaddingLambda(padding: PaddingValues, kind: Int): @Composable Modifier.() -> Modifier = {
    when (kind) {
        23 -> consumeWindowInsets(padding)
        else -> this
    }
}
