package app.di

/**
 * Invented name of the activity component's type as the view-model factory sees it
 * (DelegatingViewModelFactory.fromOwner): [keepRules] are the keys of the view models the graph
 * makes. The activity component is ReflectionKeepRules.
 */
interface ActivityComponent : app.viewmodel.SearchResult {
    fun keepRules(): providers.KeyMap
}
