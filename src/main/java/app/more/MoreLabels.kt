package app.more

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The contents of the "more" row (app.ui2.ComposeContentLambda kind 8: an accent card running its first click, then an
 * icon button running its second). Written from that kind, which shows neither's content: the card's label "More"
 * and a "more" icon (placeholders; no text of theirs stands in the tree).
 */
object MoreLabels {
    @JvmField
    val primary: @Composable ColumnScope.() -> Unit = { Text("More", Modifier.padding(12.dp)) }

    @JvmField
    val secondary: @Composable () -> Unit = { Icon(Icons.Default.MoreVert, contentDescription = "More") }
}
