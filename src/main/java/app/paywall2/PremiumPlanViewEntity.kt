/*
 * Describes the user's current subscription plan for display; @Immutable lets Compose skip
 * recomposition when an equal instance is passed again.
 */
package app.paywall2

import android.net.Uri
import androidx.compose.runtime.Immutable

@Immutable
data class PremiumPlanViewEntity(
    val id: String,
    val currentPlan: Int?,
    val periodType: Int?,
    val originalPurchaseDate: String,
    val latestPurchaseDate: String,
    val expirationDate: String?,
    val willRenew: Boolean,
    val store: String,
    val storeUrl: Uri?
)
