package app.di

import com.obvanex.MainActivity

// 0 = default view-model provider factory, 1 = view-model store, otherwise the default creation extras
internal class ActivityStoreLookup(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 or 1, including negative values, falls through to the creation extras.
     */
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
