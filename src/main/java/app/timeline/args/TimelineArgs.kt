package app.timeline.args

/** The timeline's pending link under the name consumeTimelineArgs (app/http) uses: the tree's holder's event. */
typealias TimelineArgs = app.timeline.events.TimelineArgs
