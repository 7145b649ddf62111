/*
 * Groups many unrelated single-argument callbacks into one function class and picks the body to
 * run from the index fixed at construction. Each branch casts its argument to the type it expects,
 * so a mismatched index and argument ends in a ClassCastException. Some branches change
 * configuration builders and return Unit. Others turn saved lists into state objects, convert an
 * IntRect to a four-float vector and back, or test a pane value's type. The HTTP branches install
 * hooks on a Ktor ClientPluginBuilder and read the plugin's config once, at install time.
 */
package app.media2

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.unit.IntRect
import app.config.ConfigBuilder
import app.config.PluginHelpers
import app.config.PluginSlots
import app.handlers.HookHandler
import app.http.AfterReceiveHandler
import app.http.AfterRenderHandler
import app.http.CharsetComparator
import app.http.ClientAttributes
import app.http.ErrorHandlers
import app.http.ExpectSuccessHandler
import app.http.RenderRequestHandler
import app.http.ResponseBodyHandler
import app.http.ResponseCheck
import app.http.TimeoutHandler
import app.http.api.PluginHooks
import app.layout.AnchorRestore
import app.layout.AnchorSave
import app.layout.ExpansionAnchor
import app.layout.ExpansionDefaults
import app.layout.ExpansionStateData
import app.layout.OffsetAnchor
import app.layout.PaneValue
import app.layout.PrimaryPaneValue
import app.layout.ProportionAnchor
import app.layout.SecondaryPaneValue
import app.media2.tokens.EasingTokens
import app.pipeline.InterceptStep
import app.request.RequestPhases
import app.state.Flagged
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.utils.io.charsets.name
import kotlin.math.roundToInt

// Several single-argument lambda bodies, selected by index.
class PluginConfigBlock(private val  index: Int) : (Any?) -> Any?  {

    /**
     * The owner argument is dropped, and only the index decides the behavior.
     */
    constructor(owner: Any?, index: Int) : this(index)

    /**
     * Indices 0 to 28 have their own branches, and any other value, negative ones included,
     * reaches the final branch, which expects a PaneValue.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                PluginHelpers.applyDefault(p1 as ConfigBuilder);
                return Unit
            }
            1 -> {
                PluginHelpers.applyDefault(p1 as ConfigBuilder);
                return Unit
            }
            2 -> {
                PluginHelpers.setKind(p1 as ConfigBuilder, 0);
                return Unit
            }
            3 -> {
                // Returns true whatever the argument is, and the argument is never read.
                return true
            }
            4 -> {
                PluginHelpers.applyDefault(p1 as ConfigBuilder);
                return Unit
            }
            5 -> {
                (p1 as ConfigBuilder).set(PluginSlots.markerSlot, Unit);
                return Unit
            }
            6 -> {
                PluginHelpers.setKind(p1 as ConfigBuilder, 4);
                return Unit
            }
            7 -> {
                // Over 6000 ms the value climbs in steps of 90 and holds between them. For
                // example, it moves from 90 at 1500 ms to 180 at 1800 ms, then stays at 180 until
                // 3000 ms. Only the first keyframe names stepEasing.
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 6000
                with(config) {
                    90.0f at 300 using EasingTokens.stepEasing
                    90.0f at 1500
                    180.0f at 1800
                    180.0f at 3000
                    270.0f at 3300
                    270.0f at 4500
                    360.0f at 4800
                    360.0f at 6000
                }
                return Unit
            }
            8 -> {
                (p1 as ConfigBuilder).set(PluginSlots.flagSlot, true)
                return Unit
            }
            9 -> {
                // Does nothing; the argument is ignored.
                return Unit
            }
            10 -> {
                // Expects a list of at least three numbers, each turned into a Float, so [1, 2.5,
                // 0] gives OffsetState(1f, 2.5f, 0f).
                return OffsetState(((p1 as List<Any>)[0] as Number).toFloat(), ((p1)[1] as Number).toFloat(), ((p1)[2] as Number).toFloat())
            }
            11 -> {
                PluginHelpers.applyDefault(p1 as ConfigBuilder);
                return Unit
            }
            12 -> {
                (p1 as StateValue);
                // The argument must already be a StateValue, which is then wrapped in a
                // ValueState.
                return ValueState(p1)
            }
            13 -> {
                val builder = p1 as ClientPluginBuilder<*>
                builder.on(ClientAttributes.afterRender, AfterRenderHandler(3, null))
                builder.on(ClientAttributes.afterReceive, AfterReceiveHandler(2, null))
                return Unit
            }
            14 -> {
                (p1 as HttpCallValidatorConfig).expectSuccess = false;
                p1.responseValidators.add(ResponseCheck(2, null))
                return Unit
            }
            15 -> {
                val builder = p1 as ClientPluginBuilder<*>
                builder.client.requestPipeline.intercept(RequestPhases.interceptPhase, InterceptStep(3, null, 3))
                return Unit
            }
            16 -> {
                val builder = p1 as ClientPluginBuilder<*>
                val config = builder.pluginConfig as HttpCallValidatorConfig
                // The reversed lists are copies taken at install time, so the validator or handler
                // added last runs first. Anything added to the config after install is not seen.
                val validators = config.responseValidators.reversed()
                val handlers = config.responseExceptionHandlers.reversed()
                val expectSuccess = config.expectSuccess
                // expectSuccess is captured as a value here, so later changes to the config do not
                // reach this handler.
                builder.on(PluginHooks.setupRequest, ExpectSuccessHandler(expectSuccess, null))
                builder.on(PluginHooks.send, HookHandler(validators, null, 4))
                // Request errors and receive errors share the same handler list, and only the last
                // argument tells the two hooks apart.
                builder.on(ClientAttributes.requestError, ErrorHandlers(handlers, null, 0))
                builder.on(ClientAttributes.receiveError, ErrorHandlers(handlers, null, 1))
                return Unit
            }
            17 -> {
                val pb = p1 as ClientPluginBuilder<*>
                val config = pb.pluginConfig as HttpPlainTextConfig
                // Weighted charsets become (charset, quality) pairs, and both groups are sorted by
                // CharsetComparator before the header is built.
                val withQuality = config.charsetQuality.toList().sortedWith(CharsetComparator(1))
                // Charsets that also have a quality are left out here, so no charset is listed
                // twice.
                val withoutQuality = config.charsets.filter { cs ->
                    !config.charsetQuality.containsKey(
                        cs
                    )
                }.sortedWith(CharsetComparator(0))

                // Accept-Charset value: plain charsets first, then the weighted ones
                val st = StringBuilder()
                // A comma goes in only once the builder already holds an entry, so no comma leads
                // or trails.
                withoutQuality.forEach { charset ->
                    if (st.isNotEmpty()) st.append(",")
                    st.append(charset.name)
                }
                withQuality.forEach { (charset, quality) ->
                    if (st.isNotEmpty()) st.append(",")
                    val q = quality.toDouble()
                    // A quality outside 0 to 1 makes check throw an IllegalStateException and
                    // stops the install.
                    check(0.0 <= q && q <= 1.0)
                    // The quality is rounded to two decimals: 0.456 becomes 45.6, then 46, then
                    // 0.46, which writes "name;q=0.46".
                    val dbl = (100 * quality).roundToInt() / 100.0
                    st.append(charset.name + ";q=" + dbl)
                }
                val fallback = config.responseCharsetFallback
                // The fallback charset is used only when there are no plain and no weighted
                // charsets at all.
                if (st.isEmpty()) {
                    st.append(fallback.name)
                }

                // The request charset is the configured send charset, else the first unweighted one,
                // else the first weighted one, else UTF-8.
                val charSet = config.sendCharset ?: withoutQuality.firstOrNull() ?: withQuality.firstOrNull()?.first ?: Charsets.UTF_8

                // The built header text and the chosen request charset go to the request renderer,
                // and the fallback is also used to decode response bodies.
                pb.on(ClientAttributes.renderRequest, RenderRequestHandler(st.toString(), charSet, null, 0))
                pb.on(PluginHooks.transformResponseBody, ResponseBodyHandler(fallback, null))
                return Unit
            }
            18 -> {
                val builder = p1 as ClientPluginBuilder<*>
                // This handler and the one at index 19 receive the builder itself rather than a
                // config snapshot.
                builder.on(PluginHooks.send, HookHandler(builder, null, 5));
                return Unit
            }
            19 -> {
                val builder = p1 as ClientPluginBuilder<*>
                builder.on(ClientAttributes.requestContext, HookHandler(builder, null, 6));
                return Unit
            }
            20 -> {
                val builder = p1 as ClientPluginBuilder<*>
                // The three timeouts are read once, at install time, and any of them may be null.
                val config = builder.pluginConfig as HttpTimeoutConfig
                builder.on(
                    PluginHooks.send,
                    TimeoutHandler(config.requestTimeoutMillis, config.connectTimeoutMillis, config.socketTimeoutMillis, null)
                );
                return Unit
            }
            21 -> {
                // Returns the same Float unchanged, and any other type fails the cast.
                return ((p1 as Float));
            }
            22 -> {
                val  v: Int
                val  c: Float
                // List layout: [0] Int, [1] Float, [2] Int, [3] anchor kind, [4] anchor Float. For
                // example, [0, 0.5f, 1, 2, 16f] gives ExpansionStateData(0, 0.5f, 1,
                // OffsetAnchor(16f, 2, 1)).
                val ocf: ExpansionAnchor? = when (((p1 as List<Any?>)[3]) as Int) {
                    1 -> {
                        val f = ((p1)[4] as Float)
                        ProportionAnchor(f)
                    }
                    2 -> {
                        val f = ((p1)[4] as Float)
                        // Kinds 2 and 3 reject a negative offset with an IllegalArgumentException
                        // before the anchor is built.
                        if (f.compareTo(0f) < 0) {
                            throw IllegalArgumentException(
                                "Offset must larger than or equal to 0 dp.")
                        }
                        OffsetAnchor(f, 2, 1)
                    }
                    3 -> {
                        val f = ((p1)[4] as Float)
                        if (f.compareTo(0f) < 0) {
                            throw IllegalArgumentException(
                                "Offset must larger than or equal to 0 dp.")
                        }
                        OffsetAnchor(f, 3, 0)
                    }
                    else -> {
                        // Any other kind gives no anchor, and element [4] is never read.
                        null
                    }
                }


                v = (p1)[0] as Int
                c = (p1)[1] as Float
                val col: Int = (p1)[2] as Int
                val v1 =
                    ExpansionStateData(
                        v,
                        c,
                        col,
                        ocf,
                    )

                return v1;
            }
            23 -> {
                val mm: List<Any?> = p1 as List<Any?>
                // A zero flag in [0] or a null saved value in [1] gives the default state, and
                // only otherwise is [1] restored.
                if (mm[0] as Int == 0 || (mm)[1] == null) {
                    return ExpansionDefaults.fallback;
                }
                else{
                    // The saved value is restored through a listSaver built from AnchorSave and
                    // AnchorRestore.
                    val re = listSaver(AnchorSave(0), AnchorRestore(0)).restore(
                        (mm)[1]!!
                    )
                    return re;
                }
            }
            24 -> {
                return Unit
            }
            25 -> {
                (p1 as Flagged).flag = true
                return Unit
            }
            26 -> {
                // Copies the rectangle's edges into a vector, so IntRect(1, 2, 30, 40) becomes
                // (1f, 2f, 30f, 40f).
                return AnimationVector4D((p1 as IntRect).left.toFloat(), p1.top.toFloat(), p1.right.toFloat(), p1.bottom.toFloat());
            }
            27 -> {
                // Math.round turns each component back into an Int, rounding halves upward, so 2.5
                // gives 3 and -2.5 gives -2.
                return IntRect(
                    Math.round((p1 as AnimationVector4D).v1),
                    Math.round(p1.v2),
                    Math.round(p1.v3),
                    Math.round(p1.v4)
                );
            }
            28 -> {
                // Returns true only for a PrimaryPaneValue.
                return (p1 as PaneValue) is PrimaryPaneValue;
            }
            else  -> {
                val value = p1;
                // Returns true only for a SecondaryPaneValue.
                return(value as PaneValue is SecondaryPaneValue)
            }
        }
    }

}
