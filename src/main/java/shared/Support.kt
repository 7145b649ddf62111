/*
 * Looks up a view model in the owner's store, creating it through the given factory and extras, or
 * through the owner's defaults when no factory is passed.
 */
package shared

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle-viewmodel-compose's `viewModel(modelClass, owner, factory, extras)` with the composer in hand. */
object Support {
    fun <VM : ViewModel> createViewModel(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer,
    ): VM {
        val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras)
        else ViewModelProvider.create(owner)
        // The store keys by class, so repeated calls for one class return the same instance.
        return provider[modelClass]
    }
}
