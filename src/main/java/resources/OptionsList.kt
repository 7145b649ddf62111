@file:JvmName("OptionsList")

package resources

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The option list that app.ui2.ComposeInvoker3 (kind 0) restarts as `PainterHelper.options`: no file
 * holds it. Written from the restart's arguments, plainly: one row an option, the one at [selected] in
 * [color] (0: the theme's); a tap hands the option to [onSelect].
 */
@Composable
fun options(state: MutableState<*>, color: Long, selected: Int, items: List<*>, onSelect: (Any?) -> Unit, onIndex: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(12.dp),
                color = if (index == selected && color != 0L) Color(color.toULong()) else Color.Unspecified,
            )
        }
    }
}
