package o7

/**
 * An interface the view-model component (AppComponent3) implements: Hilt's
 * `HiltViewModelFactory.ViewModelFactoriesEntryPoint`, whose map the factory builds inline
 * (HiltViewModelFactory kind 0), under its invented name app.viewmodel.ViewModelMapEntryPoint. It holds no member here.
 */
interface e_2 : app.viewmodel.ViewModelMapEntryPoint
