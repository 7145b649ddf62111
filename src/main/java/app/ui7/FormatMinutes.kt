/*
 * Formats minutes as short text: 45 gives "45m", 90 gives "1h 30m", 120 gives "2h".
 */
package app.ui7

fun formatMinutes(totalMinutes: Int): String {
    return if (totalMinutes < 60) {
        "${totalMinutes}m"
    } else {
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        if (minutes > 0) {
            "${hours}h ${minutes}m"
        } else {
            "${hours}h"
        }
    }
}
