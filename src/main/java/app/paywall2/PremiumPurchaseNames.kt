package app.paywall2

import android.app.Activity
import app.billing.model.Data
import app.paywall3.PurchaseHelper
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

// Names the premium purchase uses for members that stand in the build under other names.

/** The store package a package payload carries. */
internal val Data.pkg: Package get() = rcPackage

/** [PurchaseHelper.purchase] with the premium screen's parameter name for the package. */
internal fun PurchaseHelper.purchase(
    activity: Activity,
    pkg: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) = purchase(activity, pkg, onError, onSuccess)
