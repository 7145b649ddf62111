package app.premium

import android.content.Context

/**
 * The permissions card's row taps (app.terms.BillingCard: `ContextAction(context, 5)` for the
 * notifications, 6 for the exact alarms): the same settings pages the permission cards open
 * ([PermissionSettingsAction]). No file holds it; written from that caller.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = PermissionSettingsAction(context, if (kind == 5) 0 else 1).invoke()
}
