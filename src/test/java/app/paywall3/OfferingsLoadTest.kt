/*
 * Exercises the offerings mapping without RevenueCat's network. answer builds a DispatchLambda
 * over the graph's repository, with an Unconfined scope and a Continuation that only stores its
 * Result, then invokes it with hand-made Offerings and returns the stored value. The test checks
 * that the current offering's packages keep their order, identifiers, durations and offering id.
 * It also checks that Offerings with no current offering gives a Failure with UnknownError.
 */
package app.paywall3

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.billing.model.PackageDuration
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.ui.content.DispatchLambda
import com.obvanex.StructuredApplication
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.TestStoreProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The premium packages load (loadOfferings) as RevenueCat answers it: the store is unreachable here, so the answer is
 * handed to the success callback loadOfferings gives RevenueCat (the tree's DispatchLambda kind 25), over the graph's
 * offerings repository.
 */
@RunWith(RobolectricTestRunner::class)
class OfferingsLoadTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    /**
     * A fresh SavedStateHandle is enough here; the provided object is only passed to
     * DispatchLambda.
     */
    private val repository = AppComponent3.provideTaskExecutor(AppComponent3(graph, AppComponent(graph), SavedStateHandle()))

    private fun answer(offerings: Offerings): PackagesResult {
        var result: Result<PackagesResult>? = null
        // With EmptyCoroutineContext nothing is dispatched: resumeWith just stores the Result for
        // answer to read.
        val continuation = Continuation<PackagesResult>(EmptyCoroutineContext) { result = it }
        // Unconfined runs any coroutine the callback launches on this thread until its first
        // suspension, so the continuation is normally resumed before callback returns.
        val callback = DispatchLambda(CoroutineScope(Dispatchers.Unconfined), continuation, repository)
        callback(offerings)
        // The !! fails if the continuation was never resumed; getOrThrow rethrows a failure it was
        // resumed with.
        return result!!.getOrThrow()
    }

    /**
     * Each test product reuses the package id as its product id; the price is 1_990_000 micros,
     * that is 1.99 EUR.
     */
    private fun pkg(id: String, type: PackageType, period: Period) = Package(
        id, type,
        TestStoreProduct(id, "Pro", "Pro", "Pro features", Price("1,99 €", 1_990_000, "EUR"), period),
        PresentedOfferingContext("default"),
    )

    @Test
    fun theCurrentOfferingsPackagesAreMappedInOrder() {
        val offering = Offering(
            "default", "Default", emptyMap<String, Any>(),
            listOf(pkg("\$rc_annual", PackageType.ANNUAL, Period(1, Period.Unit.YEAR, "P1Y")), pkg("\$rc_monthly", PackageType.MONTHLY, Period(1, Period.Unit.MONTH, "P1M"))),
        )
        // The cast throws ClassCastException if the mapping answered with anything but
        // PackagesSuccess.
        val packages = (answer(Offerings(offering, mapOf("default" to offering))) as PackagesSuccess).packages
        assertEquals(listOf("\$rc_annual", "\$rc_monthly"), packages.map { it.identifier })
        assertEquals(listOf(PackageDuration.ANNUAL, PackageDuration.MONTHLY), packages.map { it.packageType })
        // The Offering and each PresentedOfferingContext are both "default", so this does not tell
        // which one the mapping reads.
        assertEquals(listOf("default", "default"), packages.map { it.offering })

        // A null current offering, even with an empty map of all offerings, must map to Failure
        // rather than an empty package list.
        val none = answer(Offerings(null, emptyMap())) as Failure
        assertEquals(PurchasesErrorCode.UnknownError, none.error.code)
    }
}
