package util

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

/** Invented name of Hilt's `Contexts` (TaskNotificationReceiver): the application behind a context. */
object ContextUtils {
    fun getApplication(context: Context): Application = Contexts.getApplication(context)
}
