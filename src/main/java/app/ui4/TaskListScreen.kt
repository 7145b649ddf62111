@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The list that app.help.ui.ItemsLambda kind 0 restarts (`AppUiHelpers.showTaskListScreen(items)`)
 * and, as `P4.a_2.h(items)`, its other kind. Neither body stands in any file and nothing else calls
 * them: written plainly, one line of text per item.
 */
@Composable
fun showTaskListScreen(items: List<*>) {
    Column {
        for (item in items) Text(item.toString())
    }
}
