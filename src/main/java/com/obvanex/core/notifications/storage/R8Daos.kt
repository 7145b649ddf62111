package com.obvanex.core.notifications.storage

/** The DAO getter under the R8 name the DI graph calls (AppComponent2.createNotificationsStore). */
fun StructuredNotificationsDatabase.q() = notificationDao()
