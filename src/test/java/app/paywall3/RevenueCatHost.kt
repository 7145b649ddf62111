package app.paywall3

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import com.obvanex.R
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/**
 * The real RevenueCat SDK, configured as the app configures it: with the app's key resource
 * (a placeholder here) and no store or server to reach, so every answer is "nothing bought".
 */
object RevenueCatHost {
    fun configure(context: Context) {
        shadowOf(context as Application).grantPermissions(Manifest.permission.INTERNET)
        if (!Purchases.isConfigured) {
            Purchases.configure(PurchasesConfiguration.Builder(context, context.getString(R.string.revenuecat_api_key)).build())
        }
    }

    /** RevenueCat answers on the main thread: keep Robolectric's main looper running meanwhile. */
    fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Default).async { block() }
        val deadline = System.currentTimeMillis() + 120_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }
}
