package app.dispatch

import account.presentation.AccountViewModel
import account.presentation.today
import androidx.compose.runtime.MutableIntState

/**
 * The Runnable the tree posts on a Handler (app.callbacks.SwitchLambda kind 17 posts it, and
 * app.ui.compose2.DisposableResult kinds 4 and 9 take it off again); in no file, written from those
 * callers with its one built kind. Kind 2 is the account screen's tick (posted once a second): it
 * reads the day again for the view model's elapsed-time label and counts the tick, which the screen
 * keys its effect on, so the next tick is posted.
 */
class PostedTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val viewModel = target as AccountViewModel
                viewModel.selectedDate.value = viewModel.dateTimeProvider.today(null)
                val counter = argument as MutableIntState
                counter.intValue = counter.intValue + 1
            }
        }
    }
}
