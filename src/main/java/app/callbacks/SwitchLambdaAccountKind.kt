// app.callbacks.SwitchLambda's kind 17 (the account screen's once-a-second tick, which
// app.compose.util.AccountScreen builds as lists.CapturingLambda), moved as it stands out of
// app/callbacks/SwitchLambda.kt, which stays out of the build (its other kinds' names are in no file yet).
package app.callbacks

import account.presentation.AccountViewModel
import android.os.Handler
import android.os.Looper
import app.handler.HandlerTask
import app.state.StateValue
import app.ui.compose2.DisposableResult

class SwitchLambda(val caseId:Int, val captured1:Any?, val captured2:Any?): (Any?)->Any? {

	override fun invoke(p1:Any?):Any? {
		return when (this.caseId) {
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
			else-> throw IllegalStateException("kind $caseId of SwitchLambda is not built")
		}
	}
}
