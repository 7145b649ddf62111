package epsilon

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The names app.ui3.SwitchDispatcher kind 2 (moved into app.ui3.EnergyMonitorSwitchCallback) calls. No file names
 * either; the kind is a view model launching, in its viewModelScope, a coroutine that applies a Boolean: the shape of
 * the written energy monitor view model's switch (GalsaLiaViewModel.updateGalsaLiaPreference), which is taken as its
 * twin (a reading from the shape; nothing in the tree builds the kind).
 */
typealias EpsilonRepository = galsalia.GalsaLiaViewModel

/** The switch's coroutine in R8's form (view model, value, continuation): the energy monitor preference stored. */
@Suppress("UNUSED_PARAMETER")
fun ApplyFlag(viewModel: EpsilonRepository, status: Boolean, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.preferences.userPreferences.edit { it[viewModel.preferences.galsaLia] = status }
}
