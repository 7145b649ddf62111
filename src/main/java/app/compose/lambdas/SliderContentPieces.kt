package app.compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The plain row the composables that SliderContentWrapper's kinds 0-7 and 9-12 restart are written over: their bodies
 * are in no file and nothing in the tree calls them, so each is written from its restart's arguments alone.
 */
internal object SliderContentPieces {
    /** A row of [title] (where there is one) and [content], whose tap runs [onClick] while [enabled]. */
    @Composable
    fun TitledRow(
        modifier: Modifier,
        title: String?,
        enabled: Boolean,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit = {},
    ) {
        Row(
            modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (title != null) Text(title, Modifier.weight(1f))
            content()
        }
    }
}
