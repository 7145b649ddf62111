package app.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.content.TaskContentLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One category tab of the symbol picker, written from its caller (app/wheelpicker's CategoryTabItem):
 * the tree's icon of the category (app/ui/content/TaskContentLambda) in [contentColor]; a tap scrolls the symbol grid to the category's header
 * row. A category with no tab ([tabIndex] -1) scrolls nowhere.
 */
@Composable
fun CategoryTabContent(
    coroutineScope: CoroutineScope,
    gridState: LazyGridState,
    tabs: CategoryTabs,
    tabIndex: Int,
    category: Category,
    contentColor: Color,
) {
    Box(
        Modifier.clickable {
            val tab = tabs.tabs.getOrNull(tabIndex) ?: return@clickable
            coroutineScope.launch { gridState.scrollToItem(tab.index) }
        }.padding(8.dp),
    ) {
        // the tree's tab icon (app/ui/content/TaskContentLambda's category kind): the category's
        // drawable in the content colour, described by the category's name
        TaskContentLambda(category, contentColor.value.toLong(), 3).invoke(currentComposer, 0)
    }
}
