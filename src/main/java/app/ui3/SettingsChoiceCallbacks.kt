package app.ui3

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import settings.SettingsViewModel
import app.terms.UpdateAiTermsCoroutine
import app.terms.UpdateAnalyticsCoroutine
import app.terms.UpdatePopupCoroutine
import preferences.PreferenceValue

/**
 * The settings' choices: kinds 22 to 25 of the R8 lambda group [SwitchDispatcher], moved here as they stood
 * (SwitchDispatcher also holds other screens' callbacks and copies of library code, and cannot compile as a whole):
 * the analytics, pop-up and AI-data choices of the settings' view model, each stored by its coroutine. No file of the
 * tree builds them with these indices.
 */
class SettingsChoiceCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    when (functionIndex) {
      22 -> {
        val viewModel = receiver as SettingsViewModel
        viewModel.viewModelScope.launch(block = UpdateAnalyticsCoroutine(viewModel, p1 as
            Boolean, null))
      }
      23 -> {
        val viewModel = receiver as SettingsViewModel
        viewModel.viewModelScope.launch(block = UpdatePopupCoroutine(viewModel, p1 as Boolean,
            null))
      }
      24 -> {
        val viewModel = receiver as SettingsViewModel
        viewModel.viewModelScope.launch(block = UpdateAiTermsCoroutine(viewModel, p1 as
            PreferenceValue, null))
      }
      // Same action as branch 24, registered under a second index.
      25 -> {
        val viewModel = receiver as SettingsViewModel
        viewModel.viewModelScope.launch(block = UpdateAiTermsCoroutine(viewModel, p1 as
            PreferenceValue, null))
      }
    }
    return Unit
  }
}
