/*
 * PremiumBannerUiState subtype holding a userId; data-class equality and hashing use userId alone.
 */
package app.settings

data class Pro(
    val userId: String
) : PremiumBannerUiState()
