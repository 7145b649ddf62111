package app.paywall3

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvanex.R
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium gate on the real RevenueCat SDK, which reaches no store here. */
@RunWith(RobolectricTestRunner::class)
class PremiumGateTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** RevenueCat answers on the main thread: keep its looper running while waiting. */
    private fun <T> awaitWithMainLooper(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Default).async { block() }
        val deadline = System.currentTimeMillis() + 120_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    @Test
    fun paidFeatureIsRefusedWhileUnpaid() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.INTERNET)
        if (!Purchases.isConfigured) {
            Purchases.configure(PurchasesConfiguration.Builder(context, context.getString(R.string.revenuecat_api_key)).build())
        }
        val manager = SubscriptionManager()
        val state = awaitWithMainLooper { manager.stateFlow.first { !it.isLoading } }
        println("STATE $state")
        assertFalse(state.isPro)
        val gate = awaitWithMainLooper { withContext(Dispatchers.Default, CustomerInfoCoroutine(2, null)) }
        println("GATE $gate")
        assertTrue(gate !is ActiveState)
    }
}
