/*
 * Sets a view's gravity in a RemoteViews by calling its setGravity method by name.
 */
package app.widget

import android.os.Build
import android.widget.RemoteViews

object GravityApplier {
    fun setGravity(views: RemoteViews, viewId: Int, gravity: Int) {
        // Below SDK 31 this throws IllegalArgumentException instead of setting anything.
        if (Build.VERSION.SDK_INT < 31)
            throw IllegalArgumentException(
                StringBuilder()
                    .append("setGravity")
                    .append(" is only available on SDK ")
                    .append(31)
                    .append(" and higher")
                    .toString()
            )

        views.setInt(viewId, "setGravity", gravity)
    }
}
