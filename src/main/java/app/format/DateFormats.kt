package app.format

/** The day-key formatter under the name consumeTimelineArgs (app/http) uses. */
typealias DateFormats = format.DateFormats
