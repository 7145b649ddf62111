// StateCollector's app kinds (0 the editor's, 1 the account screen's navigation event, 4 the symbol search's premium state, 6 the
// sync manager's, the else branch a screen event's callback), moved as they stand out of app/ui/content/StateCollector.kt, which
// stays out of the build: its kinds 2, 3 and 5 are library collectors (foundation's stylus handwriting, DataStore's update
// collector, O0.F0_2). Kind 1's names on the account view model: StateCollectorAccountNames.kt.
package app.ui.content

import account.presentation.AccountViewModel
import app.account.AccountNavigationArgs
import app.events.ScreenEvent
import app.paywall3.ProSubscriptionState
import app.sync.SyncManager
import app.search.SymbolsSearchViewModel
import app.search.updateCategoryIndex
import com.obvanex.symbols.SymbolsUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that handles each emitted value according to [switchId], acting on [target].
 */
class StateCollector(
    val target: Any?,
    val switchId: Int
) : FlowCollector<Any?> {

    /**
     * A null argument or a null account id is a no-op; the selection is cleared only after the
     * account switch returns.
     */
    suspend fun processRequest(args: AccountNavigationArgs?) {
        if (args == null) {
            return
        }
        val accountId = args.accountId ?: return
        (target as AccountViewModel).accountRepository.switchAccount(accountId)
        (target as AccountViewModel).navigationState.selection.update(null)
    }

    override suspend fun emit(value: Any?) {
        when (switchId) {
            0 -> {
                // Each branch casts [target] and [value] to the types its [switchId] expects, so a
                // mismatched pairing fails with a ClassCastException on the first emission.
                val state = value as ProSubscriptionState
                if (state.isPro) {
                    val vm = target as EditorViewModel
                    vm.saveTaskIfChanged()
                }
            }
            1 -> processRequest(value as AccountNavigationArgs?)
            4 -> {
                   val sstate = value as ProSubscriptionState
                   // Only a transition into pro matters here; the category index is refreshed just
                   // when the current search state still records non-pro, so repeated pro
                   // emissions do not refresh it again.
                   if (sstate.isPro) {
                       val ssvm = target as SymbolsSearchViewModel
                       val ssvmUiState = ssvm.uiState
                       when (ssvmUiState.value) {
                           is SymbolsUiState.Data -> {
                               if (!(ssvmUiState.value as SymbolsUiState.Data).isPro) {
                                   ssvm.updateCategoryIndex(true)
                               }
                           }
                           is SymbolsUiState.SearchResult -> {
                               if (!(ssvmUiState.value as SymbolsUiState.SearchResult).isPro) {
                                   ssvm.updateCategoryIndex(true)
                               }
                           }
                           else -> {}
                       }
                   }
            }
            6 -> {
                val isPremium = value as Boolean
                if (isPremium) {
                    val sm = target as SyncManager
                    sm.refresh()
                }
            }
            else -> {
                // Any unknown [switchId] is treated as a screen-event callback; a null [target]
                // drops the event silently.
                val d = value as ScreenEvent
                val callback = target
                if (callback != null) {
                    (callback as (ScreenEvent) -> Unit).invoke(d)
                }
            }
        }
    }
}
