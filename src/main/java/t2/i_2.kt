package t2

import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity

/** Forwarders of the R8 static class t2.i_2 (only what the tree calls). */
object i_2 {
    /** Glance's actionStartActivity(intent). */
    fun a(intent: Intent): Action = actionStartActivity(intent)
}
