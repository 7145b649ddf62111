package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import runtime.call

/** Invented name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner, read with the composer in hand. */
object LocalOwners {
    fun current(composer: Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}
