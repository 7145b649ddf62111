package app.di

import com.obvanex.MainActivity
import kotlinx.coroutines.CoroutineScope

class CollectUiStateJob(private val activity: MainActivity) {

    // Collects the view model's state; collect never returns normally.
    suspend fun run(scope: CoroutineScope) {
        val stateFlow = activity.viewModel.stateHolder.state
        // Each emitted state is passed to a new PrivacyViewModel collector built with kind 1.
        stateFlow.collect(
            PrivacyViewModel(activity, 1)
        )
    }
}
