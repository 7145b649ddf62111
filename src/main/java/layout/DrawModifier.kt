package layout

import androidx.compose.runtime.Composable

/**
 * A piece that draws itself, as app.ai.suggestions.ContentLambda2 (kind 3) restarts its [Draw]: the
 * app's own class is in no file and nothing in the build implements it; only the member called.
 */
interface DrawModifier {
    @Composable
    fun Draw()
}
