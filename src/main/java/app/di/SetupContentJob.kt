/*
 * Calls two members of the application's symbols collection in order and, only after the second
 * returns, installs Compose content built from this activity and the given view model.
 */
package app.di

import androidx.activity.compose.setContent
import app.callbacks.ActivityCallback
import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import app.ui.compose2.ComposeLambda
import app.ui.compose2.invoke
import d0.m0_2
import kotlinx.coroutines.CoroutineScope

// Registers a callback on the symbols collection, waits for it, then sets the
// Compose content.
internal class SetupContentJob(
    private val activity: MainActivity,
    private val viewModel: m0_2,
) {
    suspend fun run(scope: CoroutineScope) {
        // Throws ClassCastException when the application object is not a StructuredApplication.
        val sc = (activity.application as StructuredApplication).symbolsCollection
        sc.w(
            ActivityCallback(activity, 12),
        )
        sc.r()
        activity.setContent(
            content = {
                ComposeLambda(
                    viewModelContextKey = activity,
                    deviceIdHolder = viewModel,
                    kind = 4,
                )()
            },
        )
    }
}
