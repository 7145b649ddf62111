/*
 * Fills a LazyListScope with eleven fixed, unkeyed items: a settings header, a detail header,
 * sync, refresh, load-more, debug and footer rows, with a SectionSpacer after each of the first
 * four rows.
 */
package app.settings

import V.b5_2
import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContent(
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
        private val onRetry: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Each item call appends in turn, so call order is screen order. Because this class implements
     * the function type, PaddedContent can hand the object straight to LazyColumn.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { SettingsHeader(navController, onItemClick, header) }
        scope.item { SectionSpacer() }
        scope.item { DetailHeader(title, onEdit, onDelete, onShare, onExport) }
        scope.item { SectionSpacer() }
        scope.item { SyncRow(navController, onSync) }
        scope.item { SectionSpacer() }
        scope.item { RefreshRow(viewModel, onRefresh) }
        scope.item { SectionSpacer() }
        scope.item { LoadMoreRow(onLoadMore) }
        scope.item { DebugRow(onRetry) }
        scope.item { FooterRow(viewModel) }
    }
}
