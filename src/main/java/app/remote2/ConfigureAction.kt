/*
 * Acts as a single Function1 whose behaviour is fixed at construction by caseIndex. invoke casts
 * its argument to the type that case expects, then either configures it in place and returns Unit
 * or converts it and returns the new value. Cases cover JSON option presets, default request
 * headers, auth settings, string formatting, a listener broadcast, an animation duration update
 * and conversions among Float, Int, FloatWrapper and Dp2. A wrong argument type makes the cast
 * throw ClassCastException. Any index other than 0 through 28, negatives included, runs the else
 * branch.
 */
package app.remote2

import app.animation.FloatWrapper
import app.animation.InteractionTracker
import app.animation.Lifecycle
import app.animation.ObserverHolder
import app.auth.AuthConfig
import app.auth.AuthMode
import app.collections.MapWrapper
import app.config.ConfigBlock
import app.http.ItemRecord
import app.http.MediaTypes
import app.io.FieldEntry
import app.io.MappedItem
import app.json.JsonContentConverters
import app.mapping.ItemMapper
import app.plugins.ContentConverterConfig
import app.request.RequestDefaults
import app.rules.Rule
import app.scope.ConfigurationScope
import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope
import app.serialization.JsonOptions
import app.state.ListenerRegistry
import app.state.StateToken
import app.units.Dp2
import app.util.header
import kotlin.math.roundToLong

/**
 * Bundles several small single-argument actions; [caseIndex] selects which one runs.
 */
class ConfigureAction(val caseIndex: Int) : Function1<Any?, Any?> {
    
    /**
     * The generic Pair, Map and lambda casts cannot check type arguments at runtime, so a mismatch
     * there surfaces only when the values are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                JsonContentConverters.install(p1 as ContentConverterConfig)
                Unit
            }
            1 -> {
                val defaults = p1 as RequestDefaults
                val mediaType = MediaTypes.json
                // Both headers get the same JSON media type.
                defaults.header("Content-Type", mediaType)
                defaults.header("Accept", mediaType)
                Unit
            }
            2 -> {
                // Formats a query-style pair: ("page", 2) gives "page=2", while ("flag", null)
                // gives just "flag".
                val p = p1 as Pair<String, Any?>
                p.let { pair ->
                    if (pair.second != null) "${pair.first}=${pair.second}" else pair.first
                }
            }
            3 -> {
                val v = p1 as JsonOptions
                v.lenient = true
                Unit
            }
            4 -> {
                // Only the cast runs, so this case does nothing beyond rejecting an argument that
                // is not a ConfigurationScope.
                p1 as ConfigurationScope
                Unit
            }
            5 -> {
                val e = p1 as AuthConfig
                e.mode = AuthMode.PKCE
                e.state = "exampleapp"
                e.redirect = "login-callback"
                Unit
            }
            6 -> {
                // Unlike the case 15 preset, this one keeps unknown keys as errors and coerces
                // input values.
                val s = p1 as JsonOptions
                s.ignoreUnknownKeys = false
                s.prettyPrint = true
                s.lenient = true
                s.coerceInputValues = true
                Unit
            }
            7 -> {
                val u = p1 as ConfigBlock
                u.rules.add(Rule().apply { level = 4 })
                Unit
            }
            8 -> {
                val b = p1 as CharSequence
                b.length
            }
            9 -> {
                val n = p1 as ItemRecord
                n.value.length
            }
            10 -> {
                // Wraps the value in single quotes: "abc" gives "'abc'", and null gives "'null'"
                // because string templates print null as text.
                val q = p1 as String?
                "\'".let { o -> "$o$q$o" }
            }
            11 -> {
                val r = p1 as Map<*, *>
                MapWrapper(r)
            }
            12 -> {
                p1.let { x -> x }
            }
            13 -> {
                // Each listener is called with p1, by index, while ListenerRegistry.lock is held,
                // so every listener runs inside that lock.
                synchronized(ListenerRegistry.lock) {
                    val listeners = ListenerRegistry.listeners
                    for (index in 0 until listeners.size) {
                        (listeners[index] as (Any?) -> Any?).invoke(p1)
                    }
                }
                Unit
            }
            14 -> {
                // This is a nullable cast, so both null and a StateToken pass; nothing else
                // happens.
                p1 as StateToken?
                Unit
            }
            15 -> {
                val f = p1 as JsonOptions
                f.ignoreUnknownKeys = true
                f.prettyPrint = true
                f.isLenientAlias = true
                f.explicitNulls = true
                f.coerceInputValues = false
                f.allowSpecialFloatingPointValues = false
                Unit
            }
            16 -> {
                p1 as Boolean
                Unit
            }
            17 -> {
                val pair = p1 as Map.Entry<*, *>
                // Keys must be MappedItem here. Case 18 instead parses String keys through
                // ItemMapper.fromString.
                FieldEntry((pair.key as MappedItem).content, pair.value)
            }
            18 -> {
                val pair = p1 as Map.Entry<*, *>
                FieldEntry(ItemMapper.fromString(pair.key as String), pair.value)
            }
            19 -> {
                val item = p1 as MappedItem
                item.content
            }
            20 -> {
                val x = p1 as String
                ItemMapper.fromString(x)
            }
            21 -> {
                val s = p1 as SemanticsScope
                SemanticsHelper.configure(s)
                Unit
            }
            22 -> {
                p1 as Lifecycle?
                Unit
            }
            23 -> {
                val tracker = p1 as InteractionTracker
                // The snapshot is taken before observeReads, so a change in total duration caused
                // by the read block can be detected.
                val previousDuration = tracker.totalDuration
                // Runs the read block under observation; it may change the total duration.
                ObserverHolder.observer.value.observeReads(tracker, ObserverHolder.onChanged, tracker.readBlock)
                val currentDuration = tracker.totalDuration
                if (previousDuration != currentDuration) {
                    val currentSession = tracker.session
                    if (currentSession != null) {
                        // Example: the total shrinks from 300 to 200. A session with startOffset
                        // 250 restarts, while one with startOffset 100 keeps running with duration
                        // 200.
                        if (currentSession.startOffset > currentDuration) {
                            tracker.restart()
                        } else {
                            currentSession.duration = currentDuration
                            if (currentSession.target == null) {
                                // Without a target, remaining is the unprogressed share of the
                                // total: an easing value of 0.25 at 0 with a total of 200 gives
                                // 150.
                                val progress = currentSession.easing.valueAt(0)
                                val adjusted = (1.0 - progress) * tracker.totalDuration
                                currentSession.remaining = adjusted.roundToLong()
                            }
                        }
                    } else if (currentDuration != 0L) {
                        // When the total changes and there is no session, a new one starts only if
                        // the total is non-zero.
                        tracker.start()
                    }
                }
                Unit
            }
            24 -> {
                (p1 as (() -> Unit)).invoke()
                Unit
            }
            25 -> {
                FloatWrapper(p1 as Float)
            }
            26 -> {
                FloatWrapper((p1 as Int).toFloat())
            }
            27 -> {
                val m = p1 as FloatWrapper
                // toInt truncates toward zero, so 2.7f becomes 2.
                m.value.toInt()
            }
            28 -> {
                val y = p1 as Dp2
                FloatWrapper(y.value)
            }
            else -> {
                // The fallback for every other index wraps a FloatWrapper's value back into Dp2,
                // reversing case 28.
                val h = p1 as FloatWrapper
                Dp2(h.value)
            }
        }
    }
}
