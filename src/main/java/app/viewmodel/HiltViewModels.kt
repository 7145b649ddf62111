package app.viewmodel

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * hilt-navigation-compose's `hiltViewModel()` over the tree's own copy of Hilt's factories: the view
 * model of [viewModelStoreOwner] (the screen's navigation entry, whose arguments fill the view
 * model's SavedStateHandle), built by the activity's graph (DelegatingViewModelFactory). The
 * library's function reaches Hilt's generated entry points, which the tree holds under other names.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current),
): VM {
    val delegate = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    val factory = DelegatingViewModelFactory.fromOwner(LocalContext.current.hostActivity(), delegate)
    return viewModel(viewModelStoreOwner, factory = factory)
}

/** The activity a composition's context wraps. */
fun Context.hostActivity(): b.l_2 = when (this) {
    is b.l_2 -> this
    is ContextWrapper -> baseContext.hostActivity()
    else -> error("no activity")
}
