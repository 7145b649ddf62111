package S4

import android.content.Context
import app.connectivity.NetworkMonitor

/** The graph's `S4.g_2(context)` (ServiceFactory case 9, SyncManager's network watcher): app.connectivity.NetworkMonitor. */
fun g_2(context: Context): NetworkMonitor = NetworkMonitor(context)
