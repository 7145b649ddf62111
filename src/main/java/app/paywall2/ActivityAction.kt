/*
 * Wraps an action that needs an Activity as a no-argument function, so it can be passed where a
 * plain callback is expected.
 */
package app.paywall2

import android.app.Activity
import android.content.Context

/**
 * Runs [action] with [context] as its Activity.
 */
internal class ActivityAction(
    private val action: (Activity) -> Unit,
    private val context: Context,
    private val branch: Int,
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            // Throws ClassCastException if context is not an Activity.
            0 -> action(context as Activity)
            else -> action(context as Activity)
        }
    }
}
