package app.media2

import androidx.compose.runtime.Composable

/**
 * A piece that hosts content, as app.ai.suggestions.ContentLambda2 (kind 6) restarts its [Content]:
 * the app's own class is in no file and nothing in the build implements it; only the member called.
 */
interface ContentHost {
    @Composable
    fun Content()
}
