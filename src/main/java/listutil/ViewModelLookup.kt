package listutil

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import utils.Converters

/** Hilt's view-model factory for the owner, as the tree's timeline screen names it (the build's [Converters.viewModelFactory]). */
object ViewModelLookup {
    fun factoryFor(owner: ViewModelStoreOwner, composer: Composer) = Converters.viewModelFactory(owner, composer)
}
