// app.callbacks.SwitchLambda's kind 17 (the account screen's once-a-second tick, which
// app.compose.util.AccountScreen builds as lists.CapturingLambda), kind 6 (the editor's notes field's
// change: the field value and the notes' text state) and kind 16 (the sign-in code field's change: the
// code, and at six characters its callback), moved as they stand out of app/callbacks/SwitchLambda.kt,
// which stays out of the build (the second copy of this class, with library kinds and others).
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
			else-> throw IllegalStateException("kind $caseId of SwitchLambda is not built")
		}
	}
}
