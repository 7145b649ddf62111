package io.sentry.android.core.performance

import android.app.Application

/**
 * R8 shape of sentry-android-core's AppStartMetrics as BaseApplication.onCreate reads it (an
 * inlined `AppStartMetrics.onApplicationCreate`): [A]/[b] the instance, [q] the application's
 * onCreate span, [f] registerLifecycleCallbacks, [c] onApplicationPostCreate. Forwards to the
 * served class; it only records times (no Sentry client is started).
 */
class f_2 private constructor(private val metrics: AppStartMetrics) {
    @JvmField
    val q: g_2 = g_2(metrics.applicationOnCreateTimeSpan)

    fun f(application: Application) = metrics.registerLifecycleCallbacks(application)

    companion object {
        @JvmField
        val A: f_2 = f_2(AppStartMetrics.getInstance())

        @JvmStatic
        fun b(): f_2 = A

        @JvmStatic
        fun c(application: Application) = AppStartMetrics.onApplicationPostCreate(application)
    }
}
