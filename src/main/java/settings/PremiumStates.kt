package settings

import app.settings.Data
import app.settings.Pro
import app.settings.SettingsLoading

/*
 * The premium states the tree's premium rows (app/ui4/PremiumRows.kt, moved from the AppUiHelpers.kt
 * merge) test with `is` and read: no file holds them. The rows take the settings list's state
 * ([PremiumState], the settings view model's), so its two cases carry the names: loading, and the
 * read state with its plan and whether it renews, both following from the view model's premium banner.
 */

/** Before the subscription status is read. */
typealias PremiumLoading = SettingsLoading

/** The subscription status read: the view model's loaded state. */
typealias PremiumActive = Data

/** The user's plan. */
sealed interface PremiumPlan

data object FreePlan : PremiumPlan

data object TrialPlan : PremiumPlan

data object MonthlyPlan : PremiumPlan

data object YearlyPlan : PremiumPlan

data object LifetimePlan : PremiumPlan

/**
 * The plan: free unless the banner shows a subscriber. The settings state keeps no billing period
 * (the banner holds the user id alone), so a subscriber's plan is taken as monthly; the premium
 * rows show the three paid plans alike.
 */
val PremiumActive.plan: PremiumPlan
    get() = if (premiumBannerUiState is Pro) MonthlyPlan else FreePlan

/** Whether a subscription renews: a subscriber's does (the state keeps no cancellation); no free plan does. */
val PremiumActive.isRenewing: Boolean
    get() = premiumBannerUiState is Pro
