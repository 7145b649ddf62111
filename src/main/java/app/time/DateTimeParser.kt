package app.time

/** Invented name of `org.joda.time.format.DateTimeParser`. */
typealias DateTimeParser = org.joda.time.format.DateTimeParser
