package slots

import androidx.compose.runtime.Composable

/**
 * A slot that renders itself, as app.ai.suggestions.ContentLambda2 (kind 7) restarts its [Render]:
 * the app's own class is in no file and nothing in the build implements it; only the member called.
 */
interface ContentSlot {
    @Composable
    fun Render()
}
