package app.ui3

import alerts.AlertsViewModel
import alerts.RemoveTimedAlert
import alerts.SetAllDayAlert
import alerts.SetTimedAlert
import alerts.ToggleAllDayAlert
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalTime

/**
 * The notifications page's alert actions: kinds 5 to 8 of the R8 lambda group [SwitchDispatcher], moved here as they
 * stood (SwitchDispatcher also holds other screens' callbacks and copies of library code, and cannot compile as a
 * whole): `addOffsetAlert`, `addTimeAlert`, `removeOffsetAlert`, `removeTimeAlert` of the page's view model, as
 * app/ui2 ComposableSlotLambda kind 3 builds them (`references.UnaryReference`).
 */
class AlertSettingsCallbacks(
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
      5 -> {
        val viewModel = receiver as AlertsViewModel
        viewModel.viewModelScope.launch(block = SetTimedAlert(viewModel, (p1 as Number).toInt(), null))
      }
      6 -> {
        val viewModel = receiver as AlertsViewModel
        viewModel.viewModelScope.launch(block = SetAllDayAlert(viewModel, p1 as LocalTime, null))
      }
      7 -> {
        val viewModel = receiver as AlertsViewModel
        viewModel.viewModelScope.launch(block = RemoveTimedAlert(viewModel, (p1 as Number).toInt(), null))
      }
      8 -> {
        val viewModel = receiver as AlertsViewModel
        viewModel.viewModelScope.launch(block = ToggleAllDayAlert(viewModel, p1 as LocalTime, null))
      }
    }
    return Unit
  }
}
