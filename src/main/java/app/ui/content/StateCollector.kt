/*
 * Routes each value a flow emits to one action chosen by switchId. Id 2 forwards the value as a
 * float, 3 starts stylus handwriting, and 5 calls d unless the target's state is f2.Z_2; other ids
 * handle nothing.
 */
package app.ui.content

import account.presentation.AccountViewModel
import android.os.Build
import android.view.View
import app.account.AccountNavigationArgs
import app.events.ScreenEvent
import app.paywall3.ProSubscriptionState
import app.sync.SyncManager
import app.search.SymbolsSearchViewModel
import com.obvanex.symbols.SymbolsUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that handles each emitted value according to [switchId], acting on [target].
 */
class StateCollector(
    val target: Any?,
    val switchId: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (switchId) {
            2 -> { val f = (value as Number).toFloat()
                 (target as O0.F0_2).m.g(f)
            }
            3 -> {
                   val icm = target as R.p_2
                   // startStylusHandwriting needs API 34, so older devices skip the call.
                   if (Build.VERSION.SDK_INT >= 34) {
                       icm.m().startStylusHandwriting(icm.m as View)
                   }
            }
            5 -> {
                val n = target as f2.O_2
                val currentState = n.g.B()
                if (currentState !is f2.Z_2) {
                    f2.O_2.d(n, true)
                }
            }
        }
    }
}
