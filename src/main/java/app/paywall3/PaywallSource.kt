package app.paywall3

/** LoadPaywallCoroutine's name for the placement a paywall is loaded for. */
typealias PaywallSource = app.paywall.packages.Placement
