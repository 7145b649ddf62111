/*
 * Purchase data holding one RevenueCat Package; equality follows that package.
 */
package app.billing.model

import app.jobs.PurchaseData
import com.revenuecat.purchases.Package

data class Data(val rcPackage: Package) : PurchaseData()
