package app.viewmodel

/**
 * Invented name of Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint: what
 * DelegatingViewModelFactory.fromOwner asks the activity's component for (its key set and graph
 * come through app.di.ActivityComponent).
 */
interface SearchResult
