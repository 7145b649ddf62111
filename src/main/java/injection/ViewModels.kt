package injection

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import shared.Support

/** lifecycle-viewmodel-compose's `viewModel(...)` as the tree's timeline screen names it (the build's [Support.createViewModel]). */
object ViewModels {
    fun <VM : ViewModel> resolve(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        Support.createViewModel(modelClass, owner, factory, extras, composer)
}
