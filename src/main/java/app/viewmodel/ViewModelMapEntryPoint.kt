package app.viewmodel

/**
 * Invented name of Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (o7.e_2), which the
 * view-model component (app.di.AppComponent3) implements; HiltViewModelFactory kind 0 reads its
 * providers directly.
 */
interface ViewModelMapEntryPoint
