package app.paywall2

import app.datetime.TimeFormatter
import app.paywall3.ManualPaywall
import app.paywall3.PackagesResult
import java.util.Date

// Names the premium view model uses for members that stand in the build under other names.

/** The active plan as the premium screen shows it (the view model's name for it). */
typealias ActiveSubscription = PremiumPlanViewEntity

/** The packages lookup a manual paywall carries. */
val ManualPaywall.packagesResult: PackagesResult get() = state

/** A RevenueCat entitlement date (java.util.Date) in the clock's legacy date format. */
fun TimeFormatter.format(date: Date): String = formatLegacyDate(date)

/** A shown package's billing period (the view model's name for [PremiumPackageViewEntity.packageType]). */
val PremiumPackageViewEntity.period: app.billing.PackageDuration get() = packageType
