/*
 * Pairs a timezone id with a label as one value object.
 */
package app.timeline

data class TimezoneBundle(val timezoneId: String, val label: String)
