/*
 * Composable callable that draws the main scaffold by passing its eleven stored values, in
 * constructor order, to AppUiHelpers.showMainScaffold and returning that call's result.
 */
package app.settings

import V.b5_2
import W.f_2
import app.ui.content.ActionCallback
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class ListDetailContent(
        private val navController: f_2,
        private val viewModel: b5_2,
        private val listContent: () -> Unit,
        private val detailContent: () -> Unit,
        private val content: (SettingsAction) -> Unit,
        private val onBack: () -> Unit,
        private val onDetail: () -> Unit,
        private val onSettings: () -> Unit,
        private val onNavigate: () -> Unit,
        private val strings: ActionCallback,
        private val onSearch: () -> Unit,
) {

    /**
     * Takes the scope and back stack entry that a navigation-compose destination receives but
     * reads neither, so every call on the same instance renders from the same stored values
     * whatever the route arguments.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) =
            AppUiHelpers.showMainScaffold(
                    navController,
                    viewModel,
                    listContent,
                    detailContent,
                    content,
                    onBack,
                    onDetail,
                    onSettings,
                    onNavigate,
                    strings,
                    onSearch
            )
}
