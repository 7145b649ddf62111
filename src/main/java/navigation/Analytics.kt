package navigation

/** The timeline view model's name for the timeline's navigation event holder. */
typealias Analytics = app.timeline.events.Analytics
