package c6

/** R8 name of the notifications' context holder, app.notifications.alerts.ContextHolder (ServiceFactory case 5). */
typealias g_2 = app.notifications.alerts.ContextHolder
