// Stand-in for ConfigCat's internal logger (com.configcat.log.ConfigCatLogger), which no registry
// here serves: only the warning the DI graph writes (`b0`), to logcat under the client's level.
package i4

import android.util.Log

class ConfigCatLogger(private val level: k4.b_2) {
    /** A warning with ConfigCat's event id. */
    fun b0(eventId: Int, message: String) {
        if (level <= k4.b_2.WARNING) Log.w("ConfigCat", "[$eventId] $message")
    }
}
