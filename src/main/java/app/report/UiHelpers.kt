@file:JvmName("UiHelpersKt")

package app.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list of response items, as app.ai.suggestions.ComposeBlock restarts it: no file holds it and
 * nothing else calls it. Written plainly from that call: each item as a row that hands it to
 * [onItemClick]; [onEnter] runs when the list is shown and [onExit] when it leaves.
 */
@Composable
fun renderResponseList(
    modifier: Modifier = Modifier,
    items: List<*>,
    onItemClick: (Any?) -> Unit,
    onEnter: () -> Unit,
    onExit: () -> Unit,
) {
    DisposableEffect(Unit) {
        onEnter()
        onDispose { onExit() }
    }
    Column(modifier) {
        for (item in items) {
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
        }
    }
}

/**
 * A menu's container as app.ui.compose2.ComposeLambda2 kind 11 restarts it (`renderMenuContainer(scope,
 * alignment, content)`): no file holds it. Written from the restart's arguments alone, plainly: [content] in a
 * box placed at [alignment] in the parent box of [scope].
 */
@Composable
fun renderMenuContainer(scope: androidx.compose.foundation.layout.BoxScope, alignment: androidx.compose.ui.Alignment, content: @Composable () -> Any?) {
    with(scope) { androidx.compose.foundation.layout.Box(Modifier.align(alignment)) { content() } }
}
