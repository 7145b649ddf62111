package account.presentation

import shared.ViewModelCollector

// Never returns normally: the navigation events are collected for the lifetime of the caller.
suspend fun AccountViewModel.observeState() {
    // Each event is handed to a collector bound to this view model.
    val accountNavigationEvent = accountNavigationEventHolder.events
    accountNavigationEvent.collect(ViewModelCollector(this, 1))
}
