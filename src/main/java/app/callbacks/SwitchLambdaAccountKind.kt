// app.callbacks.SwitchLambda's kind 17 (the account screen's once-a-second tick, which
// app.compose.util.AccountScreen builds as lists.CapturingLambda), kind 6 (the editor's notes field's
// change: the field value and the notes' text state) and kind 16 (the sign-in code field's change: the
// code, and at six characters its callback), moved as they stand out of app/callbacks/SwitchLambda.kt,
// which stays out of the build (the second copy of this class, with library kinds and others). Kinds 8 (a pick
// handed on with the captured count), 15 (the activity's new-intent listener: deep links to the navigation
// controller), 22 (a regex match's start and end into two counters) and 27 (a node's description of two texts)
// are moved here as they stood too; no file builds them. So is kind 18, the premium page's active plan as a list: the
// plan's card, its store link (app.ui2.ComposeContentLambda kind 12) and the paywall list's footer; no file builds it.
// So is kind 19, the restore's success, which PremiumViewModel.onPurchaseRestored runs (its view-model shape,
// app.paywall2.PremiumRestoreModel, and its other names in PremiumRestoreNames.kt, imported under the names it reads).
package app.callbacks

import account.presentation.AccountViewModel
import android.os.Handler
import android.os.Looper
import app.handler.HandlerTask
import app.state.StateValue
import app.state.MutableState
import app.state.setValue
import app.input.NameHolder
import app.input.content
import app.forms.textState
import app.ui.content.EditorNotesViewEntity
import app.ui.compose2.DisposableResult
import androidx.activity.ComponentActivity
import app.di.DeepLinkConsumer
import app.navigation.AccountNav
import app.selection.SelectedItem
import app.semantics.SemanticsReceiver
import app.semantics.TextLogger
import app.state.StateValueImpl
import app.state.intValue
import kotlin.jvm.internal.Ref
import android.content.Context
import app.composable.ComposableLambda
import app.paywall2.PaywallCardContent
import app.paywall2.PremiumListContent
import app.paywall2.PremiumPlanViewEntity
import app.ui2.ComposeContentLambda
import app.R
import app.jobs.UiHelpers
import app.paywall.reportError
import app.paywall2.PremiumRestoreModel as PremiumViewModel
import app.paywall2.PremiumSaveCoroutine
import app.paywall2.PremiumState
import app.paywall2.ShowErrorEvent
import app.paywall2.getString
import app.paywall2.noRestoreMessage as PremiumUiState
import app.events.PurchaseEvent as PremiumUiEvent
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SwitchLambda(val caseId:Int, val captured1:Any?, val captured2:Any?): (Any?)->Any? {

	override fun invoke(p1:Any?):Any? {
		return when (this.caseId) {
			6-> {
				val n = p1 as NameHolder
				(this.captured1 as MutableState<Any?>).setValue(n)
				val n2: String = n.content.text
				val a :EditorNotesViewEntity= this.captured2 as EditorNotesViewEntity
				a.textState.setValue(n2)
				Unit
			}
			16-> {
				val s: String = p1 as String
				(this.captured1 as MutableState<String>).setValue(s)
				// The extra callback runs only once the text reaches exactly 6 characters, and
				// runs again on each edit that leaves it at 6.
				if (s.length == 6) {
					val a = this.captured2 as (() -> Any?)?
					a?.invoke()
				}
				Unit
			}
			17-> {
				val a2 = Handler(Looper.getMainLooper())
				val asStateful: AccountViewModel = this.captured1 as AccountViewModel
				val a = this.captured2 as StateValue
				val b = HandlerTask(2, asStateful, a)
				// The task runs on the main thread after 1000 ms; the returned result holds the
				// handler and task so the pending post can be cancelled.
				a2.postDelayed(b, 1000L)
				DisposableResult(4, a2, b)
			}
			8-> {
				val u = p1 as SelectedItem
				val b = (this.captured2 as StateValueImpl).intValue()
				(this.captured1 as (Any?, Any?) -> Any?).invoke(b, u)
				Unit
			}
			15-> {
				val a2 = this.captured2 as AccountNav
				val asStateful = DeepLinkConsumer(a2, 0)
				val activity = this.captured1 as ComponentActivity
				// The listener is paired with the activity in the disposable result, which allows
				// it to be removed when the effect leaves.
				activity.addOnNewIntentListener(asStateful)
				DisposableResult(3, activity, asStateful)
			}
			22-> {
				val b = p1 as MatchResult
				val position2 = this.captured1 as Ref.IntRef
				// -1 marks that no match has been seen yet, so only the first match sets the start
				// position.
				if (position2.element == -1) {
					position2.element = b.range.first
				}
				// Remembers the index just past the latest match.
				(this.captured2 as Ref.IntRef).element = b.range.last + 1
				""
			}
			27-> {
				TextLogger.write(p1 as SemanticsReceiver, "${this.captured1 as String}, ${this.captured2 as String}")
				Unit
			}
			19-> {
				val r: CustomerInfo = p1 as CustomerInfo
				val m: PremiumViewModel = this.captured1 as PremiumViewModel
				// A restore counts as successful only with at least one active entitlement;
				// otherwise an error state is shown and reported.
				if (r.entitlements.active.isEmpty().not()) {
					val s: String = this.captured2 as String
					// Saving runs asynchronously, while the plan and UI state are updated at once
					// without waiting for it.
					m.viewModelScope.launch(block = PremiumSaveCoroutine(m, s, null))
					val b = m.toPlan(r)
					m.planState.update { PremiumState(b, s) }
					m.uiState.update { PremiumUiState() }
					m.sendEvent(PremiumUiEvent(r.originalAppUserId))
				} else {
					m.uiState.update { ShowErrorEvent(m.strings.getString(R.string.loading_failed)) }
					UiHelpers.reportError(m.logger, IllegalStateException("Error restoring Google purchases: No active entitlements"))
				}
				Unit
			}
			18-> {
				val cards = p1 as androidx.compose.foundation.lazy.LazyListScope
				val plan: PremiumPlanViewEntity = this.captured1 as PremiumPlanViewEntity
				ListScope.addItem(cards, ComposableLambda(-2058983511, PaywallCardContent(plan, 1), true))
				val lazyListContext: Context = this.captured2 as Context
				ListScope.addItem(cards, ComposableLambda(2014183442, ComposeContentLambda(12, plan, lazyListContext), true))
				ListScope.addItem(cards, PremiumListContent.footer)
				Unit
			}
			else-> throw IllegalStateException("kind $caseId of SwitchLambda is not built")
		}
	}
}
