@file:OptIn(ExperimentalMaterial3AdaptiveApi::class)

package app.settings

import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The tasks app.settings.LaunchCategory launches, one a page (kinds 0 to 8, the order of
 * [SettingsCategory] and of the tree's OpenCategory), each built as R8 builds a suspend lambda,
 * `(navigator, null)`. Their bodies stand in no file: each shows its page in the hub's detail pane
 * through the navigator, with the page as the destination's content key.
 */
open class ScrollToCategory(
    private val navigator: ThreePaneScaffoldNavigator<Any>,
    private val category: SettingsCategory,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.navigateTo(ListDetailPaneScaffoldRole.Detail, category)
    }
}

class ScrollToAccount(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.ACCOUNT)

class ScrollToAppearance(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.APPEARANCE)

class ScrollToAdvanced(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.ADVANCED)

class ScrollToNotifications(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.NOTIFICATIONS)

class ScrollToPremium(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.PREMIUM)

class ScrollToGalsaLia(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.ENERGY_MONITOR)

class ScrollToHelp(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.HELP)

class ScrollToPrivacy(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.PRIVACY)

class ScrollToDebug(navigator: ThreePaneScaffoldNavigator<Any>, completion: Continuation<*>?) :
    ScrollToCategory(navigator, SettingsCategory.DEBUG)
