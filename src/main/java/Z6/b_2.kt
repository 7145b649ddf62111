package Z6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.lambdas.SliderContentPieces.TitledRow

/**
 * The R8 class Z6.b_2 with the app composable app.compose.lambdas.SliderContentWrapper kind 12 restarts. No file holds
 * its body and nothing else calls it: written from the restart's arguments alone.
 */
object b_2 {
    /** A row of [title] and [content] of [value], whose tap runs [onClick] while [enabled]. */
    @JvmStatic
    @Composable
    fun g(enabled: Boolean, value: app.timeline.F_2, title: String, content: @Composable RowScope.(Any?) -> Unit, onClick: () -> Unit) {
        TitledRow(Modifier, title, enabled, onClick) { content(value) }
    }
}
