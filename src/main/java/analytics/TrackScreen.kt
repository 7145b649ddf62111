package analytics

import androidx.compose.runtime.Composable
import app.analytics.TrackScreenView
import app.screens.ScreenName

/* The settings list's name for the screen-view tracking (app.analytics.TrackScreenView, a stand-in). */

typealias Screen = ScreenName

@Composable
fun TrackScreen(screen: Screen) = TrackScreenView(screen, null)
