package app.settings

import android.net.Uri
import app.paywall2.PremiumPlanViewEntity

/*
 * The names app.ui2.ComposeContentLambda kind 12 (the premium page's active plan's store link) reads and no file holds,
 * written from it: app.callbacks.SwitchLambda kind 18 hands it the plan ([PremiumPlanViewEntity]) as its data.
 */

/** Kind 12's data: the active plan. */
typealias SettingsData = PremiumPlanViewEntity

/** The link kind 12 shows a button for: the plan's store page. */
val PremiumPlanViewEntity.fileUri: Uri? get() = storeUrl

/**
 * The label of kind 12's text button (its static `SettingsContent.openLabel`): a placeholder text. The left-out
 * app/settings/SettingsContent.java (restart lambdas that kotlinc makes) holds no such member.
 */
object SettingsContent {
    @JvmField
    val openLabel = ButtonLabel(com.obvanex.R.string.plan_store_open)
}
