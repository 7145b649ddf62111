package app.picker

/**
 * Starts the picture picker of the AI planner's prompt (app.ui3.Content → ComposeBody). Written
 * from that caller. The planner sends no picture in this build (AiPlannerViewModel.encodeImage),
 * so the prompt shows no picker button and nothing calls [launch] yet.
 */
fun interface ImagePickerLauncher {
    fun launch()
}
