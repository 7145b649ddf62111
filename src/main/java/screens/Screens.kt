@file:JvmName("Screens")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import entries.EntryItem
import material.ItemColors

// Three composables that app.ai.suggestions.MultiArgInvoker (kinds 3 and 6) and ListInvoker (kind 1)
// restart and no file holds, written from those calls; nothing builds either restart.

/**
 * A header: the [title] (a tap flips [expanded]) with a dismiss and a confirm, which answer while
 * [enabled].
 */
@Composable
fun header(
    modifier: Modifier,
    expanded: MutableState<Boolean>,
    title: String,
    enabled: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            title,
            Modifier.weight(1f).clickable { expanded.value = !expanded.value },
            style = MaterialTheme.typography.titleMedium,
        )
        TextButton(onClick = onDismiss, enabled = enabled) { Text(stringResource(android.R.string.cancel)) }
        TextButton(onClick = onConfirm, enabled = enabled) { Text(stringResource(android.R.string.ok)) }
    }
}

/** A choice's row: a radio, on while [selected]; a tap hands [entry] to [onChange]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun entryRow(
    entry: EntryItem,
    colors: ItemColors,
    selected: Boolean,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
    onChange: (EntryItem) -> Unit,
) {
    Row(Modifier.fillMaxWidth().selectable(selected) { onChange(entry) }, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = { onChange(entry) })
    }
}

/**
 * A list of [items], one a line: a tap keeps the item in [held] and opens it, its buttons keep it
 * and edit, remove or mark it; the taps answer while [enabled].
 */
@Composable
fun itemList(
    items: List<Any?>,
    enabled: Boolean,
    held: MutableState<Any?>,
    onOpenItem: () -> Unit,
    onRemove: () -> Unit,
    onEdit: () -> Unit,
    onFavouriteToggle: (Any?) -> Unit,
) {
    Column {
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.toString(), Modifier.weight(1f).clickable(enabled) { held.value = item; onOpenItem() })
                IconButton(onClick = { onFavouriteToggle(item) }, enabled = enabled) { Icon(Icons.Filled.Star, null) }
                IconButton(onClick = { held.value = item; onEdit() }, enabled = enabled) { Icon(Icons.Filled.Edit, null) }
                IconButton(onClick = { held.value = item; onRemove() }, enabled = enabled) { Icon(Icons.Filled.Delete, null) }
            }
        }
    }
}
