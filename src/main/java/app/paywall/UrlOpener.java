/*
 * Hands one of many fixed web addresses, chosen by index, to UrlLauncher.openUrl. Along with it go
 * the captured Context, the captured url string, the CoroutineScope and the SnackbarHostState.
 * Four indices first try an explicit VIEW Intent pinned to one app package. When starting that
 * activity throws, they fall back to openUrl with a web address.
 */
package app.paywall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import app.jobs.UrlLauncher;

public final class UrlOpener implements kotlin.jvm.functions.Function0<Object> {
    public final Context context;
    public final int index;
    public final SnackbarHostState messages;
    public final CoroutineScope scope;
    /**
     * This field is not the address that gets opened. It is passed as the third argument to
     * openUrl, next to the fixed address each case supplies.
     */
    public final String url;

    public UrlOpener(Context context, String url, CoroutineScope scope, SnackbarHostState messages, int index) {
        this.index = index;
        this.context = context;
        this.url = url;
        this.scope = scope;
        this.messages = messages;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Context context = this.context;
        String str = this.url;
        // Indices 0 to 26 each have a case, and every other value takes the default. Several cases
        // share an address: 11, 13 and 15 pass the same one, as do 10, 16 and 18, and also 14, 17
        // and the default. Changing one link therefore means checking its duplicates.
        switch (index) {
            case 0:
                // Every plain case passes the captured url, scope and messages through unchanged.
                // Only the second argument differs between cases.
                UrlLauncher.openUrl(context, "https://links.example/energy-monitor", str, this.scope, this.messages);
                return U8.C_2.a;
            case 1:
                UrlLauncher.openUrl(context, "https://studio.example", str, this.scope, this.messages);
                return U8.C_2.a;
            case 2:
                UrlLauncher.openUrl(context, "https://links.example/custom_notif_android", str, this.scope, this.messages);
                return U8.C_2.a;
            case 3:
                UrlLauncher.openUrl(context, "https://links.example/trouble_notif_android", str, this.scope, this.messages);
                return U8.C_2.a;
            case 4:
                UrlLauncher.openUrl(context, "https://links.example/cloud-info", str, this.scope, this.messages);
                return U8.C_2.a;
            case 5:
                UrlLauncher.openUrl(context, "https://links.example/imprint", str, this.scope, this.messages);
                return U8.C_2.a;
            case 6:
                UrlLauncher.openUrl(context, "https://links.example/privacy_policy", str, this.scope, this.messages);
                return U8.C_2.a;
            case 7:
                UrlLauncher.openUrl(context, "https://links.example/tos", str, this.scope, this.messages);
                return U8.C_2.a;
            case 8:
                UrlLauncher.openUrl(context, "https://links.example/dpa", str, this.scope, this.messages);
                return U8.C_2.a;
            case 9:
                UrlLauncher.openUrl(context, "https://links.example/usage_analytics", str, this.scope, this.messages);
                return U8.C_2.a;
            case 10:
                UrlLauncher.openUrl(context, "https://links.example/cloud_privacy", str, this.scope, this.messages);
                return U8.C_2.a;
            case 11:
                UrlLauncher.openUrl(context, "https://links.example/ai_privacy", str, this.scope, this.messages);
                return U8.C_2.a;
            case 12:
                UrlLauncher.openUrl(context, "https://links.example/delete_account", str, this.scope, this.messages);
                return U8.C_2.a;
            case 13:
                UrlLauncher.openUrl(context, "https://links.example/ai_privacy", str, this.scope, this.messages);
                return U8.C_2.a;
            case 14:
                UrlLauncher.openUrl(context, "https://help.planner.example/", str, this.scope, this.messages);
                return U8.C_2.a;
            case 15:
                UrlLauncher.openUrl(context, "https://links.example/ai_privacy", str, this.scope, this.messages);
                return U8.C_2.a;
            case 16:
                UrlLauncher.openUrl(context, "https://links.example/cloud_privacy", str, this.scope, this.messages);
                return U8.C_2.a;
            case 17:
                UrlLauncher.openUrl(context, "https://help.planner.example/", str, this.scope, this.messages);
                return U8.C_2.a;
            case 18:
                UrlLauncher.openUrl(context, "https://links.example/cloud_privacy", str, this.scope, this.messages);
                return U8.C_2.a;
            case 19:
                // Builds an ACTION_VIEW Intent for a custom-scheme URI and restricts it with
                // setPackage, so only that one package can handle it. If the package is not
                // installed, startActivity throws ActivityNotFoundException, and the catch turns
                // that into an openUrl call with a web address.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("pinterest://user/exampleplanner"));
                    intent.setPackage("com.pinterest");
                    context.startActivity(intent);
                } catch (Exception e) {
                    UrlLauncher.openUrl(context, "https://pinterest.com/exampleplanner/", str, this.scope, this.messages);
                }
                return U8.C_2.a;
            case 20:
                try {
                    // Case 20 follows the same app-first pattern with its own scheme URI and
                    // package.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("linkedin://profile/exampleplanner"));
                    intent2.setPackage("com.linkedin.android");
                    context.startActivity(intent2);
                } catch (Exception e) {
                    UrlLauncher.openUrl(context, "https://www.linkedin.com/company/exampleplanner/", str, this.scope, this.messages);
                }
                return U8.C_2.a;
            case 21:
                UrlLauncher.openUrl(context, "https://planner.example/blog", str, this.scope, this.messages);
                return U8.C_2.a;
            case 22:
                UrlLauncher.openUrl(context, "https://links.example/everywhere", str, this.scope, this.messages);
                return U8.C_2.a;
            case 23:
                UrlLauncher.openUrl(context, "https://indieapps.space/@exampleplanner", str, this.scope, this.messages);
                return U8.C_2.a;
            case 24:
                try {
                    // Unlike cases 19, 20 and 25, this Intent carries the same https address that
                    // the fallback passes to openUrl, only pinned to one app package.
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/exampleplanner/"));
                    intent3.setPackage("com.instagram.android");
                    context.startActivity(intent3);
                } catch (Exception e) {
                    UrlLauncher.openUrl(context, "https://www.instagram.com/exampleplanner/", str, this.scope, this.messages);
                }
                return U8.C_2.a;
            case 25:
                try {
                    // Case 25 repeats the pattern with a scheme URI that names the account in a
                    // query parameter. In these four cases, scope and messages are used only if
                    // the fallback runs.
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?screen_name=exampleplanner"));
                    intent4.setPackage("com.twitter.android");
                    context.startActivity(intent4);
                } catch (Exception e) {
                    UrlLauncher.openUrl(context, "https://x.com/exampleplanner", str, this.scope, this.messages);
                }
                return U8.C_2.a;
            case 26:
                UrlLauncher.openUrl(context, "https://links.example/change_language", str, this.scope, this.messages);
                return U8.C_2.a;
            // Index 27 and above, and any negative index, reach here and get the same address as
            // cases 14 and 17.
            default:
                UrlLauncher.openUrl(context, "https://help.planner.example/", str, this.scope, this.messages);
                return U8.C_2.a;
        }
    }
}
