package ui

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import app.ui.compose2.ComposeLambda
import app.ui.compose2.invoke
import com.obvanex.MainActivity

/**
 * The activity's root content as a composable of its own (app.di's `ContentLambda`, the singleton
 * `ComposeConstants.content`, and `PreviewLambda` kind 0, its restart, call it): MainActivity's
 * themed screens ([ComposeLambda] kind 4 over the activity's appearance), the content
 * `SetupContentJob` sets. Written from those callers.
 */
object RootContent {
    @JvmStatic
    @Composable
    fun render() {
        val activity = LocalActivity.current as MainActivity
        ComposeLambda(activity, activity.appearance, 4)()
    }
}
