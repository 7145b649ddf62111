package app.paywall2

/**
 * selectedPackageId is null when no package is selected; otherwise it should match one package id.
 */
data class NotPremium(
    val packages: List<PremiumPackageViewEntity>,
    val selectedPackageId: String?
) : PremiumUiState()

/** The paywall list's state (app.lambdas.MultiplexLambda kind 6): the package list, [NotPremium]. */
typealias NotPremiumState = NotPremium
