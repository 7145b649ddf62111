/*
 * UI state for a premium user: the active plan and user id, either of which may be absent.
 */
package app.paywall2

data class Premium(
    val plan: PremiumPlanViewEntity?,
    val userId: String?,
) : PremiumUiState()
