package c6

/** R8 name of the alert scheduler, app.notifications.alerts.AlertScheduler (AppComponent2.createNetworkClient). */
typealias n_2 = app.notifications.alerts.AlertScheduler
