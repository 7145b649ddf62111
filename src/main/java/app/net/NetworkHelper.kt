@file:JvmName("NetworkHelper")

package app.net

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A list under the name the tree's restart lambda app.compose.lambdas.ActionLambda (its default kind) calls; no body
 * or other caller of it stands in the tree, so it is written from that restart alone: each of [items] as a line in the
 * [color], a tap handing that item to [onSelect].
 */
@Composable
fun showNetworkList(color: Long, items: List<*>, onSelect: (Any?) -> Any?) {
    Column {
        items.forEach { item ->
            Text(
                item.toString(),
                color = Color(color.toULong()),
                modifier = Modifier.clickable { onSelect(item) }.padding(8.dp),
            )
        }
    }
}
