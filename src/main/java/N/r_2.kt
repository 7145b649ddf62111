package N

import android.app.ActivityOptions

/**
 * R8's name for Compose foundation's text-classification helper for API 34 (its `send` with the
 * background-activity start allowed): `d` sets that mode on the given options. Only the member the
 * tree calls (app.ui.content.ActionInvoker kind 26).
 */
object r_2 {
    fun d(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
