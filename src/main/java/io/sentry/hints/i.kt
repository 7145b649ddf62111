package io.sentry.hints

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * The app's logger that AuthManager writes its steps to (ServiceFactory hands it the R8-merged
 * `i_2(19)`; SyncContext calls the same logger `LogReporter`, and its static side too). Written from its callers: steps are
 * Sentry breadcrumbs, errors Sentry messages, tagged lines go to logcat.
 */
open class i {
    /** Records a step as a breadcrumb from [origin]. */
    fun a(message: String, origin: String) {
        Sentry.addBreadcrumb(Breadcrumb(message).apply { this.origin = origin })
    }

    /** Reports an error message. */
    fun p(message: String) {
        Sentry.captureMessage(message, SentryLevel.ERROR)
    }

    /** Writes a line under [tag]. */
    fun c(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Reports [throwable] (TaskNotificationReceiver); the tag goes only to logcat. */
    fun d(tag: String?, throwable: Throwable) {
        logException(tag, throwable)
    }

    /** The same logger's static side, as the sync code calls it ([LogReporter]). */
    companion object {
        /** Writes a line under [tag]. */
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }

        /** Records [message] as a breadcrumb of [category]. */
        fun logEvent(message: String, category: String?) {
            Sentry.addBreadcrumb(Breadcrumb(message).apply { this.category = category })
        }

        /** Reports [throwable]; the tag goes only to logcat. */
        fun logException(tag: String?, throwable: Throwable) {
            Log.d("Sync", "Error: ${throwable.message} | $tag")
            Sentry.captureException(throwable)
        }
    }
}
