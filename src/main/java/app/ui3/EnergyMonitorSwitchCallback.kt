package app.ui3

import androidx.lifecycle.viewModelScope
import epsilon.ApplyFlag
import epsilon.EpsilonRepository
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * The energy monitor's switch: kind 2 of the R8 lambda group [SwitchDispatcher], moved here as it stood
 * (SwitchDispatcher also holds other screens' callbacks and copies of library code, and cannot compile as a whole):
 * the view model applies the switch's Boolean through its coroutine. No file of the tree builds it with this index.
 */
class EnergyMonitorSwitchCallback(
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
      2 -> {
        val status = p1 as Boolean
        val eParameter = receiver as EpsilonRepository
        eParameter.viewModelScope.launch(block = ApplyFlag(eParameter, status, null))
      }
    }
    return Unit
  }
}
