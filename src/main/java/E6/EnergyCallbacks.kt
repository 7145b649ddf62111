package E6

/** R8 name of the tree's `app.paywall.EnergyCallbacks` (the settings pages' top bars and back buttons by id), as app.inbox.ScreenContentLambda imports it. */
typealias EnergyCallbacks = app.paywall.EnergyCallbacks
