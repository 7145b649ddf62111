package app.settings

/**
 * The premium banner of the settings screen: loading, subscribed ([Pro]), a package with a free
 * trial to offer ([FreeTrialState]), none to offer ([NoFreeTrialState]) or an error
 * ([ErrorState]).
 */
sealed class PremiumBannerUiState

data object LoadingState : PremiumBannerUiState()

data object NoFreeTrialState : PremiumBannerUiState()

/** SettingsStateLambda's name for the subscribed banner. */
typealias SubscribedState = Pro
