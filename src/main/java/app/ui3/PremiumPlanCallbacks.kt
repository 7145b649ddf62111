package app.ui3

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import premium.PremiumPlanViewModel
import app.paywall2.PremiumPurchaseCoroutine

/**
 * The premium plans' package pick and purchase: kinds 17, 18, 20 and 21 of the R8 lambda group [SwitchDispatcher],
 * moved here as they stood (SwitchDispatcher also holds other screens' callbacks and copies of library code, and
 * cannot compile as a whole). No file of the tree builds them with these indices.
 */
class PremiumPlanCallbacks(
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
      17 -> (receiver as PremiumPlanViewModel).selectPackage(p1 as String)
      18 -> {
        val e = receiver as PremiumPlanViewModel
        e.viewModelScope.launch(block = PremiumPurchaseCoroutine(e, p1 as Activity, null))
      }
      // Same action as branch 17, registered under a second index.
      20 -> (receiver as PremiumPlanViewModel).selectPackage(p1 as String)
      21 -> {
        val e = receiver as PremiumPlanViewModel
        e.viewModelScope.launch(block = PremiumPurchaseCoroutine(e, p1 as Activity, null))
      }
    }
    return Unit
  }
}
