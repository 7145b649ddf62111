package intents

import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity

/** Invented name of Glance's `actionStartActivity(intent)` as the widgets' Java calls it. */
object IntentHelper {
    @JvmStatic
    fun from(intent: Intent): Action = actionStartActivity(intent)
}
