package com.obvanex.notifications

import androidx.work.ListenableWorker
import app.notifications.NotificationSyncCoroutine

/** The worker's run of its sync coroutine (doWork). */
suspend operator fun NotificationSyncCoroutine.invoke(): ListenableWorker.Result = run()
