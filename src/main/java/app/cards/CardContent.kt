package app.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import app.ui3.ErrorItem
import app.ui3.MessageItem
import app.ui3.TitleProvider

/**
 * The cards' content of the planner's list by kind, as the tree's item content
 * (app.ui3.LazyItemContent2) builds it: 2 an error message of the reply (in the error colour), 3 a
 * message of the planner (its reasoning in italics). A function, so that the lambda it gives is the
 * Compose compiler's own.
 */
@Suppress("UNUSED_PARAMETER")
fun CardContent(kind: Int, scope: LazyItemScope, entry: TitleProvider): @Composable ColumnScope.() -> Unit = {
    when (kind) {
        2 -> Text(
            (entry as ErrorItem).content,
            Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.error,
        )
        3 -> Text(
            (entry as MessageItem).content,
            Modifier.padding(16.dp),
            fontStyle = if (entry.isReasoning) FontStyle.Italic else null,
        )
    }
}
