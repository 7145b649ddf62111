package app.ui.buttons

/** The Structured Cloud state the advanced-settings pane shows: signed in or not (written from DayLabelsCoroutine). */
enum class CloudState {
    StructuredCloudLoggedIn,
    StructuredCloudLoggedOut,
}
