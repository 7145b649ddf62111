@file:JvmName("ListItems")

package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import display.ScreenState

/**
 * A list item (app/ui/content/ActionRunner kind 5 restarts it; no file holds it): its colours, defaults, style and
 * state are handed on by the restart, and nothing shows what it draws in them, so it is the [modifier]'s box alone.
 */
@Composable
fun ListItem(modifier: Modifier, colors: ListItemColors?, defaults: ListItemDefaults?, style: ListItemStyle?, state: ScreenState?) {
    Box(modifier)
}
