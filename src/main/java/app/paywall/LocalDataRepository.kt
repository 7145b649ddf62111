package app.paywall

/** The DI graph's name (SwitchingProvider case 8) of the energy monitor settings' view model. */
typealias LocalDataRepository = galsalia.GalsaLiaViewModel
