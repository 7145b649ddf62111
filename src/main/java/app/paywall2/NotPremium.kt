package app.paywall2

/**
 * selectedPackageId is null when no package is selected; otherwise it should match one package id.
 */
data class NotPremium(
    val packages: List<PremiumPackageViewEntity>,
    val selectedPackageId: String?
) : PremiumUiState()
