package app.timer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The badge card's content under app.ui2.ComposeContentLambda kind 17's full message (the card is 60 dp wide): the
 * message's "30m", as the kind shows it. Written from that kind; the tree shows no body for it.
 */
object TimerContent {
    @JvmField
    val badge: @Composable ColumnScope.() -> Unit = { Text("30m", Modifier.padding(4.dp)) }
}
