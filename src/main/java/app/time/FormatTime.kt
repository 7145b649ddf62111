package app.time

import org.joda.time.LocalTime

/** A time of day in the device's 12- or 24-hour form, written from its caller (app/premium/SheetContent). */
fun formatTime(time: LocalTime, is24Hour: Boolean): String = time.toString(if (is24Hour) "HH:mm" else "h:mm a")
