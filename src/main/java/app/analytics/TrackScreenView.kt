package app.analytics

import androidx.compose.runtime.Composable
import app.screens.ScreenName

/**
 * Stand-in for the app's screen-view tracking (the premium screen calls it; its body is not in
 * the tree and no analytics SDK is served in this build): a screen view is recorded nowhere.
 */
@Composable
fun TrackScreenView(param_name: ScreenName, param_value: String?) {
}
