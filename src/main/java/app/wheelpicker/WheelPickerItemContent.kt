/*
 * Draws single rows for two lists: a wheel row that scrolls on tap, and a category tab chip. The
 * wheel row launches its scroll on the caller's scope and reports its index through a callback.
 * The tab chip only reads the shared selectedTab state to pick its colors, then hands its found
 * tab position to CategoryTabContent.
 */
package app.wheelpicker

import B.J_2
import C.F_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.categories.Category
import app.categories.CategoryTabContent
import app.categories.CategoryTabs
import app.categories.key
import app.categories.tabs
import app.offsets.ItemOffsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.WheelPickerItemContent(
    index: Int,
    state: J_2,
    coroutineScope: CoroutineScope,
    offsets: ItemOffsets,
    onItemSelected: (Int) -> Unit,
    texts: List<String>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    coroutineScope.launch { animateOffsetCoroutine(offsets, index, state) }
                    onItemSelected(index)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // texts needs an entry at index, or this throws IndexOutOfBoundsException.
        Text(text = texts[index], color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
    }
}

@Composable
fun LazyItemScope.CategoryTabItem(
    index: Int,
    categories: List<Category>,
    tabs: CategoryTabs,
    selectedTab: MutableIntState,
    coroutineScope: CoroutineScope,
    contentState: F_2
) {
    val category = categories[index]
    // position of the tab with this category's key, or -1 when there is none
    val tabIndex = tabs.tabs.indexOfFirst { it.key == category.key }
    // A match, such as selectedTab 2 and tabIndex 2, gives primary text on tertiary; a missing tab
    // (-1) looks unselected unless selectedTab is also -1.
    val contentColor = if (selectedTab.intValue == tabIndex) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    val containerColor = if (selectedTab.intValue == tabIndex) {
        MaterialTheme.colorScheme.tertiary
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }
    Surface(shape = RoundedCornerShape(6), color = containerColor) {
        // tabIndex goes on unchanged, including -1 when no tab matched.
        CategoryTabContent(coroutineScope, contentState, tabs, tabIndex, category, contentColor)
    }
}
