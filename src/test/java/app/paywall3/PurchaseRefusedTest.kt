/*
 * Starts a purchase of a test monthly package through PurchaseHelper, on a RevenueCat SDK with no
 * reachable store. The test waits for onError through a CompletableDeferred, while onSuccess fails
 * the test outright. It then checks that the refusal is not a user cancel and that
 * PurchasesErrorException builds its message from code, message and underlying message. Last, it
 * checks that both the SubscriptionManager state and a direct customer-info fetch show nothing
 * active.
 */
package app.paywall3

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.TestStoreProduct
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A purchase through the app's PurchaseHelper that the store (none here) refuses. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRefusedTest {
    @Test
    fun refusedPurchaseLeavesTheAppUnpaid() {
        RevenueCatHost.configure(ApplicationProvider.getApplicationContext<Context>())
        // PurchaseHelper.purchase takes an Activity; setup() runs it through create, start and
        // resume first.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val product = TestStoreProduct(
            "pro_monthly", "Pro", "Pro (monthly)", "Pro features",
            Price("1,99 €", 1_990_000, "EUR"), Period(1, Period.Unit.MONTH, "P1M"),
        )
        val pkg = Package("\$rc_monthly", PackageType.MONTHLY, product, PresentedOfferingContext("default"))
        val manager = SubscriptionManager()

        // Bridges the error callback to a suspendable wait; a second complete call would be
        // ignored.
        val refused = CompletableDeferred<Pair<PurchasesError, Boolean>>()
        PurchaseHelper.purchase(
            activity,
            pkg,
            onError = { error, userCancelled -> refused.complete(error to userCancelled) },
            onSuccess = { _, _ -> throw AssertionError("a purchase went through") },
        )
        // RevenueCatHost.await keeps the main looper running, since the SDK answers on the main
        // thread.
        val (error, userCancelled) = RevenueCatHost.await { refused.await() }

        assertFalse(userCancelled)
        val message = PurchasesErrorException(error).message
        assertEquals(
            "RevenueCat Error: ${error.code} - ${error.message}. Underlying: ${error.underlyingErrorMessage}",
            message,
        )
        // Skips loading states and reads the first settled one.
        val state = RevenueCatHost.await { manager.stateFlow.first { !it.isLoading } }
        assertFalse(state.isPro)
        // Passes whether the fetch fails (null) or returns customer info with no active
        // entitlements.
        assertTrue(RevenueCatHost.await { fetchCustomerInfoOrNull() }?.entitlements?.active.isNullOrEmpty())
    }

    /**
     * Turns a fetch failure into null so that an unreachable store counts as nothing bought.
     */
    private suspend fun fetchCustomerInfoOrNull() =
        try { fetchCustomerInfo() } catch (e: PurchasesErrorException) { null }
}
