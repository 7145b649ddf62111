package app.timeline

/*
 * The timeline's names as the tree's consumeTimelineArgs (app/http/RequestBodyCharsetHandler.kt)
 * reads them: the build's classes under the names it uses.
 */

/** A loaded day of the timeline. */
typealias TimelineLoaded = TimelineUiState.Timeline

/** A row of the day that holds a task. */
typealias PinnedTimelineItem = TimedTask

/** The action that opens a task's sheet. */
typealias OpenPostAction = OpenTaskDetails
