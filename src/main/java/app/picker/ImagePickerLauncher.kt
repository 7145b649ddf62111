package app.picker

/**
 * Starts the picture picker of the AI planner's prompt (app.ui3.Content → ComposeBody). Written
 * from that caller. No picker is started in this build (the planner sends the picture a picture
 * example sets), so the prompt shows no picker button and nothing calls [launch] yet.
 */
fun interface ImagePickerLauncher {
    fun launch()
}
