/*
 * Holds an Android Context as one read-only property.
 */
package app.notifications.alerts

import android.content.Context

class ContextHolder(
    val context: Context,
)
