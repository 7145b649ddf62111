package utils

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.DelegatingViewModelFactory
import app.viewmodel.hostActivity
import factories.ModelFactory
import runtime.call

/** The hilt-navigation-compose step the tree's screens call: the Hilt view model factory for [owner] (as app.viewmodel.hiltViewModel builds it). */
object Converters {
    fun viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ModelFactory {
        val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        val activity = composer.call { LocalContext.current }.hostActivity()
        return DelegatingViewModelFactory.fromOwner(activity, delegate)
    }
}
