package e6

/** R8 name of app.paywall3.SubscriptionManager (graph provider 22). */
typealias j_2 = app.paywall3.SubscriptionManager
