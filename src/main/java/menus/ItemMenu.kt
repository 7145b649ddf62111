package menus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvanex.R

/**
 * An item's row with its menu (app/ui2 ComposableSlotLambda kind 4: a title and four actions). Its body stands in no
 * file: written as the title and a "more" button opening a menu of the four actions (their labels placeholder texts,
 * as the tree names none), each closing the menu and running its action.
 */
@Composable
fun itemMenu(title: String, first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit) {
    var open by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Box {
            IconButton(onClick = { open = true }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                listOf(
                    R.string.item_menu_action_1 to first,
                    R.string.item_menu_action_2 to second,
                    R.string.item_menu_action_3 to third,
                    R.string.item_menu_action_4 to fourth,
                ).forEach { (label, action) ->
                    DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { open = false; action() })
                }
            }
        }
    }
}
