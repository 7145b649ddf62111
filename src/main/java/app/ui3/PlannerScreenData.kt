package app.ui3

import androidx.compose.runtime.MutableState
import app.picker.ImagePickerLauncher

/**
 * What the planner screen (app.planner.PlannerScreen, restarted by ContentInvoker) takes beside
 * its state and callbacks, in one holder: no file holds it. Written from that screen: the prompt's
 * image picker, the planner's question before it reads the schedule, and the settings action.
 */
class PlannerScreenData(
    val launcher: ImagePickerLauncher,
    val permissionDialog: MutableState<Any?>,
    val onSettings: () -> Unit,
)
