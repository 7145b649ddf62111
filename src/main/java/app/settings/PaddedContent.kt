/*
 * Composable callable that lays out the settings list inside the padding it is given. A full-size
 * Column applies the PaddingValues, and a LazyColumn inside it draws a LazyColumnContent built
 * from the same thirteen values this class stores.
 */
package app.settings

import V.b5_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaddedContent(
        private val navController: SettingsUiState,
        private val onItemClick: () -> Unit,
        private val header: (SettingsAction) -> Unit,
        private val title: String,
        private val onEdit: () -> Unit,
        private val onDelete: () -> Unit,
        private val onShare: () -> Unit,
        private val onExport: () -> Unit,
        private val onSync: () -> Unit,
        private val viewModel: b5_2,
        private val onRefresh: () -> Unit,
        private val onLoadMore: () -> Unit,
        private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Horizontal padding narrows the list itself, whereas contentPadding pads inside the
            // scrolling area, so the 16dp above the first item and below the last one scrolls with
            // the content.
            val listModifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
            val contentPadding = PaddingValues(vertical = 16.dp)
            // Keyed on all thirteen values, so one LazyColumnContent survives recompositions and
            // is rebuilt whenever any key stops being equal. A new lambda instance for any
            // callback counts as a change.
            val listContent = remember(
                    navController,
                    onItemClick,
                    header,
                    title,
                    onEdit,
                    onDelete,
                    onShare,
                    onExport,
                    onSync,
                    viewModel,
                    onRefresh,
                    onLoadMore,
                    onRetry
            ) {
                // Several parameters in a row share the type () -> Unit, so a swapped argument
                // here would still compile.
                LazyColumnContent(
                        navController,
                        onItemClick,
                        header,
                        title,
                        onEdit,
                        onDelete,
                        onShare,
                        onExport,
                        onSync,
                        viewModel,
                        onRefresh,
                        onLoadMore,
                        onRetry
                )
            }
            LazyColumn(
                    modifier = listModifier,
                    contentPadding = contentPadding,
                    content = listContent
            )
        }
    }
}
