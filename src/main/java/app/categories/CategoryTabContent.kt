package app.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One category tab of the symbol picker, written from its caller (app/wheelpicker's CategoryTabItem):
 * the category's icon in [contentColor]; a tap scrolls the symbol grid to the category's header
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
    Text(
        category.icon,
        Modifier.clickable {
            val tab = tabs.tabs.getOrNull(tabIndex) ?: return@clickable
            coroutineScope.launch { gridState.scrollToItem(tab.index) }
        }.padding(8.dp),
        color = contentColor,
    )
}
