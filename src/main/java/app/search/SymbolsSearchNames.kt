package app.search

import app.paywall3.ProSubscriptionState
import app.paywall3.SubscriptionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The premium check of the search (c7.b_2 kind 1, the graph's `AlertRepository(dispatcher, 1)`). */
internal val SymbolsSearchViewModel.premiumChecker: c7.b_2
    get() = checkNotNull(repository) { "SymbolsSearchViewModel has no premium checker" }

/** Shows the symbols by category again (the search's name for [SymbolsSearchViewModel.loadSymbols]). */
internal suspend fun SymbolsSearchViewModel.updateCategoryIndex(isPro: Boolean) = loadSymbols(isPro)

/** The subscription manager whose pro flag the symbols follow. */
internal val SymbolsSearchViewModel.premiumManager: SubscriptionManager
    get() = premiumSubscriptionManager

/** The subscription manager's state. */
internal val SubscriptionManager.holder: StateFlow<ProSubscriptionState>
    get() = stateFlow

/** Whether the user is pro, each change once. */
internal val StateFlow<ProSubscriptionState>.premium: Flow<Boolean>
    get() = map { it.isPro }.distinctUntilChanged()
