package app.premium

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The permissions card's row taps (app.terms.BillingCard: `ContextAction(context, 5)` for the
 * notifications, 6 for the exact alarms): the same settings pages the permission cards open
 * ([PermissionSettingsAction]). No file holds it; written from that caller. Kind 7 (the language
 * row of app.paywall.PaywallItems, as `PremiumUiState(context, 7)`) opens the system's language
 * page for the app. Kinds 3 and 4 (the paywall's links, app.ui2.ComposeContentLambda kind 14) open the
 * tree's terms and privacy pages.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3 || kind == 4) {
            // the paywall's terms (3) and privacy (4) links: the tree's pages (app.paywall.UrlOpener's)
            val url = if (kind == 3) "https://links.example/tos" else "https://links.example/privacy_policy"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        if (kind == 7) {
            context.startActivity(
                Intent("android.settings.APP_LOCALE_SETTINGS", Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        }
        PermissionSettingsAction(context, if (kind == 5) 0 else 1).invoke()
    }
}
