package app.paywall3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The premium gate on the real RevenueCat SDK, which reaches no store here. */
@RunWith(RobolectricTestRunner::class)
class PremiumGateTest {
    @Test
    fun paidFeatureIsRefusedWhileUnpaid() {
        RevenueCatHost.configure(ApplicationProvider.getApplicationContext<Context>())

        // The pro state the editor, search and settings read.
        val manager = SubscriptionManager()
        val state = RevenueCatHost.await { manager.stateFlow.first { !it.isLoading } }
        assertFalse(state.isPro)
        assertTrue(state.activeEntitlements.isEmpty())

        // What AlertRepository.isServiceAvailable runs before a premium-only symbol is unlocked.
        val customer = RevenueCatHost.await { withContext(Dispatchers.Default, CustomerInfoCoroutine(2, null)) }
        assertFalse(customer is ActiveState)
    }
}
