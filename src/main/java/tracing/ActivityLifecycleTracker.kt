/*
 * Temporarily scales a cache's maximum size by a configured multiplier, and puts the size back
 * when the first activity starts. register saves the current size, writes the scaled one and
 * subscribes to activity callbacks. onActivityStarted then calls unregister, which restores the
 * saved size and unsubscribes. Both methods release tracerHolder instead when its referenced host
 * is gone.
 */
package tracing

import callbacks.RippleState
import loader.CacheHost
import loader.Extras
import loader.Keys

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Scales the host's cache size by [sampleRate] while registered and
 * unregisters itself once an activity starts.
 */
class ActivityLifecycleTracker(
    val tracerHolder: RippleState,
    host: CacheHost
) : Application.ActivityLifecycleCallbacks {

    /**
     * The cast throws if the extras entry under Keys.sizeMultiplier is not a Double.
     */
    val sampleRate =
        Extras.get(
            host.options.defaults.extras,
            Keys.sizeMultiplier
        ) as Double

    private var originalMaxSize: Long? = null

    fun register(context: Context) {
        // A multiplier of 1.0 would leave the size unchanged, so neither method subscribes or
        // touches the cache.
        if (sampleRate == 1.0) {
            return
        }
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
        val host = tracerHolder.reference.get()
        if (host != null) {
            host.cache()?.let { cache ->
                val maxSize = cache.maxSize
                originalMaxSize = maxSize
                // With sampleRate 0.5 and maxSize 1000, the cache is limited to 500 until
                // unregister restores 1000.
                cache.maxSize = (sampleRate * maxSize).toLong()
            }
        } else {
            tracerHolder.release()
        }
    }

    fun unregister(context: Context) {
        if (sampleRate == 1.0) {
            return
        }
        (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
        val host = tracerHolder.reference.get()
        if (host != null) {
            host.cache()?.let { cache ->
                val maxSize = cache.maxSize
                // Writes back the max size saved in register, undoing the scaling applied there.
                cache.maxSize = originalMaxSize ?: maxSize
                // Because the saved size is cleared, a later unregister without a new register
                // keeps whatever size the cache has.
                originalMaxSize = null
            }
        } else {
            tracerHolder.release()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        unregister(activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
