package app.connectivity

import android.content.Context

/** Watches the device's network; holds the system connectivity service its probe and callbacks use. */
class NetworkMonitor(context: Context) {
    val connectivityManager: Any? = context.getSystemService(Context.CONNECTIVITY_SERVICE)
}
