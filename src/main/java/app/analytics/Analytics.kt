package app.analytics

/** The DI graph's name for the timeline's navigation event holder (its `analyticsProvider`). */
typealias Analytics = app.timeline.events.Analytics
