package app.paywall

/** The onboarding view model's name for the paywall placement, [app.paywall.packages.Placement]. */
typealias PaywallPlacement = app.paywall.packages.Placement
