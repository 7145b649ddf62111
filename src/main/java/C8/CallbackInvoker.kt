package C8

import app.home.HomeViewModel
import app.home.jumpToToday
import androidx.lifecycle.viewModelScope
import app.premium.OptionListCollector
import app.premium.PremiumLoader
import app.premium.PremiumViewModel
import app.premium.launch
import kotlinx.coroutines.launch

/**
 * R8's bound function reference class (arity, receiver, owner, name, signature, flags, then R8's kind),
 * written from its one caller: HomeContentLambda builds it as `HomeViewModel::jumpToToday` (kind 1)
 * and hands it to the home's tab bar. Kinds 2 and 3, the notifications page's `updateStartAlert` and `updateEndAlert`
 * (app/ui2 ComposableSlotLambda kind 3 builds them as `references.NullaryReference`), are moved here as they stood
 * from app/ui3/CallbackInvokerOtherKinds.kt (the same R8 group).
 */
class CallbackInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = when (kind) {
            // Launching returns a Job; the block yields Unit so callers never see the Job.
            2 -> {
                (receiver as PremiumViewModel).viewModelScope.launch(block = OptionListCollector(receiver as PremiumViewModel))
                Unit
            }
            3 -> {
                (receiver as PremiumViewModel).viewModelScope.launch(block = PremiumLoader(receiver as PremiumViewModel))
                Unit
            }
            else -> (boundReceiver as HomeViewModel).jumpToToday()
    }
}
