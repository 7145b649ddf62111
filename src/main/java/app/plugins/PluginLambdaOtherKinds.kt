/*
 * Dispatches one-argument callbacks by an integer kind fixed at construction. Each branch casts
 * its argument to the type that kind expects. It then either configures that argument (an HTTP
 * client config's pipelines, a session state's flags, a semantics scope's properties, a measure
 * scope's anchors) or converts it (packing and unpacking two floats in one Long). Kinds 7, 8, 11
 * and 25 return a value; the others return Unit. Kinds 12 to 17 and any kind above 28 or below 0
 * fall to the else branch, which needs a SemanticsScope.
 */
package app.plugins

import app.anim.NavAnim
import app.anim.Offset
import app.config.SessionResult
import app.config.SessionState
import app.content.ContentEntry
import app.engine.Receiver
import app.geometry.TwoDimensionalOffset
import app.http.ResponsePhases
import app.http.request.RequestPhases
import app.material.Keys
import app.material.LocalDefaults
import app.material.ValueProvider
import app.media.MeasureScope
import app.nav.NavEntry
import app.semantics.Range
import app.semantics.SemanticsKeys
import app.semantics.SemanticsMarks
import app.semantics.SemanticsProps
import app.semantics.SemanticsScope
import app.theme.VectorDefaults
import app.transform.DefaultTransforms
import app.transform.ResponseParser
import app.transition.EnterTransitions
import app.transition.ExitTransitions
import app.transition.TransitionScope
import app.transition.TransitionScopeImpl
import app.ui.Channel
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * The kind is read on every invoke and never reassigned, so one instance always takes the same
 * branch; an argument of the wrong type for that branch fails its cast.
 */
class PluginLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val uit = Unit
        when (kind) {
            0 -> {
                val pc = p1 as HttpClientConfig
                val logger = DefaultTransforms.logger
                // Kind 0 puts a PluginSuspendLambda of kind 1 on the request render phase, then
                // adds the ResponseParser and a kind 2 PluginSuspendLambda to the same response
                // parse phase, one after the other.
                val renderInterceptor = PluginSuspendLambda(3, null, 1)
                pc.requestPipeline.intercept(RequestPhases.render, renderInterceptor)
                val parseInterceptor = ResponseParser(pc, null)
                val responsePipeline = pc.responsePipeline
                val parse = ResponsePhases.parse
                responsePipeline.intercept(parse, parseInterceptor)
                responsePipeline.intercept(parse, PluginSuspendLambda(3, null, 2))
                return uit
            }
            1 -> {
                val pc = p1 as Receiver
                return uit
            }
            2 -> {
                return uit
            }
            3 -> {
                val pc = p1 as List<*>
                return uit
            }
            4 -> {
                val pc = p1 as Channel
                return uit
            }
            5 -> {
                val pc = p1 as HttpsURLConnection
                return uit
            }
            6 -> {
                val pc = p1 as HttpURLConnection
                return uit
            }
            7 -> {
                val pc = p1 as TwoDimensionalOffset
                // Example: packed 0x3F80000040000000 yields x from bits 0x3F800000 (1.0f) and y
                // from bits 0x40000000 (2.0f), giving Offset(1f, 2f); the mask clears both sign
                // bits before the compare.
                val packed = pc.packedValue
                // an unspecified offset (both halves NaN) maps to the unspecified vector
                return if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L)
                    Offset(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((pc.packedValue and 0xffffffffL).toInt())
                    )
                else VectorDefaults.unspecified
            }
            8 -> {
                val pc = p1 as Offset
                // Packing uses raw bits, so kind 7 recovers the exact floats. The mask on y stops
                // sign extension: y = -1f has raw bits 0xBF800000, which widen to
                // 0xFFFFFFFFBF800000 and are cut back to 0x00000000BF800000, so x's half stays
                // intact.
                val x = pc.x
                val y = pc.y
                // x in the high 32 bits, y in the low 32 bits
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                return TwoDimensionalOffset(packed)
            }
            9 -> {
                val pc = p1 as SessionState
                pc.checked = false
                pc.logged = false
                pc.relaxed = true
                return uit
            }
            10 -> {
                val pc = p1 as SessionResult
                return uit
            }
            11 -> {
                val pc = p1 as ContentEntry
                // Kind 11 returns its argument unchanged; the cast only checks that it is a
                // ContentEntry.
                return pc
            }
            18 -> {
                val pc = p1 as SemanticsScope
                SemanticsMarks.mark(pc)
                return uit
            }
            19 -> {
                val scope = p1 as SemanticsScope
                val defaults = LocalDefaults.current
                return uit
            }
            20 -> {
                val pc = p1 as MeasureScope
                // The hidden anchor takes the high 32 bits of the packed size as an Int and
                // converts it numerically, not by bits as kind 7 does; a high half of 300 puts
                // hidden at 300f, and shown is always at 0f.
                pc.at(Keys.hidden, (pc.coordinates().packedSize() shr 32).toInt().toFloat())
                pc.at(Keys.shown, 0f)
                return uit
            }
            21 -> {
                // Kinds 21 and 23 apply role 0; kind 22 applies role 1.
                SemanticsProps.applyRole(p1 as SemanticsScope, 0)
                return uit
            }
            22 -> {
                SemanticsProps.applyRole(p1 as SemanticsScope, 1)
                return uit
            }
            23 -> {
                SemanticsProps.applyRole(p1 as SemanticsScope, 0)
                return uit
            }
            24 -> {
                val scope = p1 as SemanticsScope
                return uit
            }
            25 -> {
                val i = p1 as Int
                // Kind 25 returns the Int as given; null or any non-Int argument throws.
                return i
            }
            26 -> {
                val scope = p1 as SemanticsScope
                scope.set(SemanticsKeys.flag, true)
                return uit
            }
            27 -> {
                val scope = p1 as SemanticsScope
                scope.set(SemanticsKeys.flag, true)
                return uit
            }
            28 -> {
                val scope = p1 as SemanticsScope
                val range = Range(ValueProvider(3), ValueProvider(3), false)
                scope.set(SemanticsKeys.range, range)
                return uit
            }

            else -> {
                SemanticsProps.applyDefaults(p1 as SemanticsScope)
                return uit
            }
        }
    }
}
