/*
 * Declares a set of abstract read, write and text hooks for subclasses, plus a companion of
 * stateless static helpers that touch no shared fields. Serializer selection runs guessSerializer
 * and elementSerializer into each other so nested lists, sets and maps resolve element by element,
 * while serializerForTypeInfo and argumentTypeInfo work from a class paired with an optional
 * KType. toCanonicalHost sends any text containing a colon through parseIPv6Address and then
 * writes the address back with the longest zero run compressed. The Compose helpers either place
 * or bind layout children or provide values and back handling through the composer they are given.
 */
package app.flow2

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.lang.reflect.Proxy
import java.net.IDN
import java.net.InetAddress
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.typeOf

/**
 * Shared helpers: serializer lookup, host canonicalization, Compose screen parts
 * and assorted small utilities.
 */
abstract class ComposeHelpers {

    abstract suspend fun deserializeFrom(reader: Z5.i_2): Any?

    abstract fun serializeWithContext(writer: Z5.k_2, value: Y8.c_2): Any?

    abstract fun readValueWithKey(reader: Z5.i_2, key: String): Any?

    abstract fun onPayload(payload: Any)

    abstract fun getDisplayName(): String

    abstract fun getDescriptionText(): String

    abstract fun readNextValue(reader: Z5.i_2): Any?

    abstract fun getItemCount(): Int

    abstract fun readNamedValue(reader: Z5.i_2, name: String): Any?

    @Throws(androidx.glance.appwidget.protobuf.w_2::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int

    companion object {

        /**
         * Picks a serializer from the runtime value alone; the branch order matters because a List
         * is tested before Set and Map, so a value that is both is handled as a List.
         */
        @JvmStatic
        fun guessSerializer(value: Any?, module: E.B_2): ab.a_2 {
            val serializer: ab.a_2
            if (value == null) {
                // A null value has no class to inspect, so it gets eb.q0_2.a wrapped by b0, the
                // same wrapper elementSerializer uses when a collection holds nulls.
                serializer = Z2.g_2.b0(eb.q0_2.a)
            } else if (value is List<*>) {
                // Lists and sets both delegate to elementSerializer, which can recurse back here,
                // so a list of lists resolves its inner element type first.
                serializer = Z2.g_2.H(elementSerializer(value, module))
            } else if (value is Array<*>) {
                val first = value.firstOrNull()
                serializer = if (first != null) guessSerializer(first, module) else Z2.g_2.H(eb.q0_2.a)
            } else if (value is Set<*>) {
                val elementSerializer = elementSerializer(value, module)
                serializer = eb.d_2(elementSerializer, 2)
            } else if (value is Map<*, *>) {
                // Keys and values are resolved as two separate collections, so a map whose values
                // mix types fails in elementSerializer even when all keys agree.
                serializer = Z2.g_2.J(elementSerializer(value.keys, module), elementSerializer(value.values, module))
            } else {
                // A contextual serializer registered in the module takes priority over any
                // serializer found from the class itself; Z7.D_2.e0 is tried next, and eb.b0_2.k
                // is the last resort.
                val contextual = module.c(value::class, emptyList<Any>())
                if (contextual != null) {
                    serializer = contextual
                } else {
                    val kClass = value::class
                    serializer = Z7.D_2.e0(kClass) ?: eb.b0_2.k(kClass)
                }
            }
            return serializer
        }

        @JvmStatic
        fun invariantProjection(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)

        // Punctuation categories of Character.getType.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // The seven codes are Java's connector (23), dash (20), end (22), final quote (30),
            // initial quote (29), other (24) and start (21) punctuation categories; symbols,
            // spaces and letters all return false.
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * The single androidx.lifecycle.D_2 created here, starting at 0, is handed both to the
         * task built from executor, tracer, label and block and to the returned p3.A_2, so the
         * caller and the task share that one object.
         */
        @JvmStatic
        fun createTracedFuture(tracer: p3.k_2, label: String, executor: Executor, block: Function0<*>): p3.A_2 {
            val liveData = androidx.lifecycle.D_2(0)
            val future = Z6.c_2.J(com.revenuecat.purchases.google.usecase.e_2(executor, tracer, label, block, liveData))
            return p3.A_2(liveData, future)
        }

        /**
         * A null kind becomes index -1 and falls through to 1, as does any ordinal whose table
         * entry is not 2, 3 or 4; for example an entry of 3 returns 3, and an entry of 1 or 5
         * returns 1.
         */
        @JvmStatic
        fun flagValueOf(kind: S9.B_2?): Int {
            val index = if (kind == null) -1 else ka.x_2.`$SwitchMap$S9$B_2`[kind.ordinal]
            return when (index) {
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }

        /**
         * A null map gives null and an empty map gives an empty map; entries whose key or value is
         * null are dropped, since ConcurrentHashMap rejects null keys and values.
         */
        @JvmStatic
        fun toConcurrentMap(map: Map<*, *>?): ConcurrentHashMap<Any, Any>? {
            if (map != null) {
                val result = ConcurrentHashMap<Any, Any>()
                for (entry in map.entries) {
                    val key = entry.key
                    val value = entry.value
                    if (key != null && value != null) {
                        result[key] = value
                    }
                }
                return result
            }
            return null
        }

        /**
         * Nothing is placed when frame.o is 8; otherwise the call path depends on whether any of
         * the nine float fields f through n holds a number.
         */
        @JvmStatic
        fun placeWithFrame(scope: L0.r0_2, placeable: L0.s0_2, frame: x1.l_2) {
            // 8 marks a gone widget.
            if (frame.o != 8) {
                if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() && frame.j.isNaN() &&
                    frame.k.isNaN() && frame.l.isNaN() && frame.m.isNaN() && frame.n.isNaN()
                ) {
                    // With all nine fields NaN, b and c are packed into one Long, b in the high 32
                    // bits and c in the low 32; the mask keeps a negative c from filling the high
                    // half, so b=3, c=5 gives 0x0000000300000005.
                    L0.r0_2.m(scope, placeable, (frame.b.toLong() shl 32) or (frame.c.toLong() and 0xffffffffL))
                } else {
                    // When any of the fields is set, a layer block built from the frame is passed
                    // instead, and a NaN k is replaced by 0.0f as the last float argument.
                    val layerBlock = o.N_2(frame, 9)
                    scope.t(placeable, frame.b, frame.c, if (frame.k.isNaN()) 0.0f else frame.k, layerBlock)
                }
            }
        }

        /**
         * The name gets a fixed suffix before the file is resolved, so "settings" becomes
         * "settings.preferences_pb".
         */
        @JvmStatic
        fun preferencesDataStoreFile(context: Context, name: String): File =
            Z6.j_2.l(context, name + ".preferences_pb")

        /**
         * Resolution order is the explicit jwtToken, then the "auth" plugin's session value, then
         * the client's d only when keyAsFallback is true; with none available the result is null.
         */
        @JvmStatic
        suspend fun resolveAccessToken(client: u7.b_2, jwtToken: String?, keyAsFallback: Boolean): String? {
            // The key is read before jwtToken is checked, so with keyAsFallback true the client
            // must be a u7.e_2 even when a jwtToken is passed, or the cast throws
            // ClassCastException.
            val key = if (keyAsFallback) (client as u7.e_2).d else null
            if (jwtToken != null) {
                return jwtToken
            }
            // A missing "auth" entry, or one that is not a v7.c_2, leaves token null instead of
            // failing.
            val plugin = (client as u7.e_2).g.a.get("auth") as? v7.c_2
            var token: String? = null
            if (plugin != null) {
                val session = (plugin as v7.y_2).b()
                if (session != null) {
                    token = session.a
                }
            }
            return token ?: key
        }

        /**
         * A KType with type arguments is resolved as a whole by Z7.D_2.d0, so generics such as
         * List<String> keep their element type; plain or absent types fall back to the class.
         */
        @JvmStatic
        fun serializerForTypeInfo(module: E.B_2, typeInfo: u8.a_2): ab.a_2 {
            val kotlinType: KType? = typeInfo.b
            if (kotlinType != null) {
                val typed = if (kotlinType.arguments.isEmpty()) null else Z7.D_2.d0(module, kotlinType)
                if (typed != null) {
                    return typed
                }
            }
            val kClass: KClass<*> = typeInfo.a
            val contextual = module.c(kClass, emptyList<Any>())
            val serializer: ab.a_2
            if (contextual != null) {
                // In the class-based path the KType's nullable mark is applied here by wrapping
                // with b0, for contextual and found serializers alike; the d0 path above gets no
                // such wrap.
                serializer = if (kotlinType != null && kotlinType.isMarkedNullable) Z2.g_2.b0(contextual) else contextual
            } else {
                val found = Z7.D_2.e0(kClass) ?: eb.b0_2.k(kClass)
                serializer = if (kotlinType != null && kotlinType.isMarkedNullable) Z2.g_2.b0(found) else found
            }
            return serializer
        }

        /**
         * The slot is f minus the c of the entry of a at b-1, plus index; with f=10 and that c=3,
         * index 1 writes e[8]. b must be at least 1 or a[b-1] throws.
         */
        @JvmStatic
        fun writeArgument(operations: e0.L_2, index: Int, value: Any?) {
            operations.e[operations.f - operations.a[operations.b - 1].c + index] = value
        }

        /**
         * Both writes share one computed base, so the two indices are offsets from the same start
         * as in writeArgument.
         */
        @JvmStatic
        fun writeArguments(operations: e0.L_2, index: Int, value: Any?, index1: Int, value1: Any?) {
            val base = operations.f - operations.a[operations.b - 1].c
            val args = operations.e
            args[index + base] = value
            args[base + index1] = value1
        }

        /**
         * Writes the three values into the first three consecutive slots from the shared base, the
         * same as writeArgument with indices 0, 1 and 2.
         */
        @JvmStatic
        fun writeThreeArguments(operations: e0.L_2, value: Any?, value1: Any?, value2: Any?) {
            val base = operations.f - operations.a[operations.b - 1].c
            val args = operations.e
            args[base] = value
            args[base + 1] = value1
            args[base + 2] = value2
        }

        /**
         * Returns the canonical host text, or null when the host cannot be parsed or holds a
         * forbidden character.
         */
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            if (host.contains(":")) {
                // Surrounding brackets are excluded by passing 1 and length-1 as bounds, so
                // "[::1]" and "::1" parse the same text.
                val address = if (host.startsWith("[") && host.endsWith("]")) {
                    parseIPv6Address(1, host, host.length - 1)
                } else {
                    parseIPv6Address(0, host, host.length)
                }
                if (address == null) {
                    return null
                }
                val bytes = address.address
                if (bytes.size == 16) {
                    // Find the longest run of zero groups so it can be written as "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < bytes.size) {
                        var runEnd = i
                        // runEnd only moves in steps of 2 from an even start, so runEnd+1 is at
                        // most 15 while runEnd is below 16.
                        while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - i
                        // A run must cover at least two groups (4 bytes) and only a strictly
                        // longer run replaces the current one, so on a tie the first wins; for
                        // 2001:db8:0:0:1:0:0:1 runs of 4 bytes start at offsets 4 and 10, and
                        // offset 4 is kept.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = runLength
                        }
                        // Skipping runEnd+2 passes over the non-zero group that ended the run,
                        // which needs no zero test of its own.
                        i = runEnd + 2
                    }
                    val result = yb.h()
                    var index = 0
                    while (index < bytes.size) {
                        // At the compressed run one separator is written and the run skipped; the
                        // next group then writes its own leading separator, giving the doubled
                        // form, and a run that reaches byte 16 gets its second separator here.
                        if (index == longestRunOffset) {
                            result.t0(58)
                            index += longestRunLength
                            if (index == 16) {
                                result.t0(58)
                            }
                            continue
                        }
                        if (index > 0) {
                            result.t0(58)
                        }
                        val group = (bytes[index].toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)
                        result.u0(group.toLong())
                        index += 2
                    }
                    return result.c0()
                }
                if (bytes.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return address.hostAddress
            }
            var canonical: String? = null
            try {
                // IDN.toASCII converts internationalized names and throws IllegalArgumentException
                // on invalid input, which leaves canonical null; "Example.COM" becomes
                // "example.com".
                val lowercase = IDN.toASCII(host).lowercase(Locale.US)
                if (lowercase.length == 0) {
                    return null
                }
                val length = lowercase.length
                for (i in 0 until length) {
                    val ch = lowercase[i]
                    // Control characters up to 31, anything from 127 up, and each character in the
                    // listed set reject the host; canonical is still null at this point, so this
                    // returns null.
                    if (ch.code <= 31 || ch.code >= 127 || " #%/:?@[\\]".indexOf(ch) != -1) {
                        return canonical
                    }
                }
                canonical = lowercase
            } catch (_: IllegalArgumentException) {
            }
            return canonical
        }

        // Chart: moved as it stood to app/flow2/Chart.kt.

        @JvmStatic
        fun ProvideLocalOwner(owner: z2.a_2?, content: l0.c_2?, composer: d0.n_2, changed: Int) {
            // Each argument gets its own bits in changed: bits 1-3 for owner and bits 4-6 for
            // content, where 4 or 32 marks a change and 2 or 16 marks no change, as found by
            // comparing against the stored value.
            val composerImpl = composer as d0.s_2
            composerImpl.g0(-1977781714)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(owner)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(content)) 32 else 16)
            }
            // When both arguments are flagged unchanged and bit 0 is clear, and E() returns true,
            // only X() runs and the provider call is not made.
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.X()
            } else {
                composerImpl.Z()
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.X()
                }
                composerImpl.r()
                // content receives only its own bits (dirty and 0x70), with owner supplied through
                // the value built by q2.j_2.e.a.
                d0.b_2.b(arrayOf<d0.v0_2>(q2.j_2.e.a(owner)), content, composerImpl, dirty and 0x70)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The scope from u() gets an O0.P_2 built from the original owner, content and
                // changed, not dirty, so a later call can repeat this one with the same inputs.
                scope.d = O0.P_2(owner, content, changed, 3)
            }
        }

        // CalendarTopBar: moved as it stood to app/flow2/CalendarTopBar.kt.

        // SelectionChip: moved as it stood to app/flow2/SelectionChip.kt.

        // NavigationItem: moved as it stood to app/flow2/NavigationItem.kt.

        @JvmStatic
        fun createDefaultOptions(): h8.n_2 = h8.n_2(8)

        /**
         * Builds a back callback once and keeps it current: a remembered coroutine scope, a c.k_2
         * callback updated with the latest onBack, an effect keyed on enabled, and a registration
         * with the dispatcher and lifecycle owner.
         */
        @JvmStatic
        fun PredictiveBackHandler(enabled: Boolean, onBack: Function2<*, *, *>?, composer: d0.n_2, changed: Int) {
            val composerImpl = composer as d0.s_2
            composerImpl.g0(-642000585)
            // enabled uses bits 1-3 and onBack bits 4-6 in the same encoding as ProvideLocalOwner,
            // with g and h doing the comparisons for these argument types.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onBack)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.X()
            } else {
                val currentOnBack = d0.b_2.B(onBack, composerImpl)
                var scopeValue = composerImpl.P()
                val empty = d0.m_2.a
                // Each P() result is compared with the marker d0.m_2.a; finding the marker means
                // nothing was stored yet, so the value is built and stored with p0.
                if (scopeValue === empty) {
                    val coroutineScope = d0.b_2.o(composerImpl)
                    val canceller = d0.C_2(coroutineScope)
                    composerImpl.p0(canceller)
                    scopeValue = canceller
                }
                val coroutineScope = (scopeValue as d0.C_2).m
                var callbackValue = composerImpl.P()
                if (callbackValue === empty) {
                    val handler = currentOnBack.value as Function2<*, *, *>?
                    val newCallback = c.k_2(enabled)
                    callbackValue = newCallback
                    newCallback.d = coroutineScope
                    newCallback.e = handler
                    composerImpl.p0(callbackValue)
                }
                val backCallback = callbackValue as c.k_2
                // The callback itself is built once, but its handler e and scope d are reassigned
                // whenever the latest onBack or the scope changes, so the existing callback always
                // runs the current handler.
                val handlerInvalid = composerImpl.f(currentOnBack.value as Function2<*, *, *>?) or composerImpl.f(coroutineScope)
                val updateValue = composerImpl.P()
                if (handlerInvalid || updateValue === empty) {
                    backCallback.e = currentOnBack.value as Function2<*, *, *>?
                    backCallback.d = coroutineScope
                    composerImpl.p0(Unit)
                }
                val enabledKey: Boolean = enabled
                // The effect is rebuilt when enabled was flagged changed (its bits equal 4) or the
                // callback object differs, and d0.b_2.f is then keyed on enabled.
                val effectInvalid = ((dirty and 0xe) == 4) or composerImpl.h(backCallback)
                var effectValue = composerImpl.P()
                if (effectInvalid || effectValue === empty) {
                    effectValue = c.l_2(backCallback, enabled, null)
                    composerImpl.p0(effectValue)
                }
                d0.b_2.f(composerImpl, effectValue as Function2<*, *, *>, enabledKey)
                // Without an OnBackPressedDispatcherOwner this throws IllegalStateException, so
                // the handler can only be used under a provider of one.
                val dispatcherOwner = c.h.a(composerImpl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composerImpl.j(LocalLifecycleOwner) as LifecycleOwner
                // Registration is rebuilt if any of the dispatcher, lifecycle owner or callback
                // differs from what was seen before.
                val registrationInvalid = composerImpl.h(onBackPressedDispatcher) or composerImpl.h(lifecycleOwner) or composerImpl.h(backCallback)
                var registrationValue = composerImpl.P()
                if (registrationInvalid || registrationValue === empty) {
                    registrationValue = C2.I_2(onBackPressedDispatcher, lifecycleOwner, backCallback, 5)
                    composerImpl.p0(registrationValue)
                }
                d0.b_2.d(lifecycleOwner, onBackPressedDispatcher, registrationValue as Function1<*, *>, composerImpl)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = c.m_2(enabled, onBack, changed)
            }
        }

        // FabRefreshBox: moved as it stood to app/flow2/FabRefreshBox.kt.

        @JvmStatic
        fun argumentTypeInfo(typeInfo: u8.a_2): u8.a_2 {
            // Requires a non-null KType whose first argument is not a star projection and whose
            // classifier is a class; otherwise it throws. For List<String> it returns
            // String::class paired with the String type.
            val kotlinType: KType? = typeInfo.b
            val argumentType = kotlinType!!.arguments[0].type!!
            val kClass = argumentType.classifier as KClass<*>
            return u8.a_2(kClass, argumentType)
        }

        @JvmStatic
        suspend fun bodyAsText(response: e8.b_2, fallbackCharset: Charset): String {
            val contentType = Z5.a_2.m(response)
            // A charset named in the response content type wins; fallbackCharset is used only when
            // no content type or no charset is found.
            val charset: Charset? = if (contentType != null) Z2.g_2.R(contentType) else null
            val decoder = (charset ?: fallbackCharset).newDecoder()
            val call = response.b()
            val sourceClass = Xa.i_2::class
            var sourceType: KType? = null
            // typeOf can fail at run time, so a failure is swallowed and the body is requested
            // with the class alone and a null type.
            try {
                sourceType = typeOf<Xa.i_2>()
            } catch (_: Throwable) {
            }
            val body = call.a(u8.a_2(sourceClass, sourceType))
            val source = body as Xa.i_2
            // Int.MAX_VALUE is passed as the limit, so the whole body is decoded into one string.
            return r5.a_2.l(decoder, source, Int.MAX_VALUE)
        }

        /**
         * Attaches each measurable to the reference whose key matches its layout id, and to that
         * reference's widget when one exists; ids with no matching reference are skipped.
         */
        @JvmStatic
        fun bindMeasurables(state: s1.p_2, measurables: List<*>) {
            val size = measurables.size
            for (i in 0 until size) {
                // Every element must be an L0.e0_2, or the cast throws ClassCastException.
                val measurable = measurables[i] as L0.e0_2
                var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
                if (layoutId == null) {
                    measurable.l()
                    // A child with no layout id gets o0.b_2(3), whose toString becomes the lookup
                    // key.
                    layoutId = o0.b_2(3)
                }
                val reference = state.b(layoutId.toString())
                if (reference != null) {
                    reference.f0 = measurable
                    val widget = reference.g0
                    if (widget != null) {
                        widget.c0 = measurable
                    }
                }
                measurable.l()
            }
        }

        @JvmStatic
        fun checkInfiniteScrollConstraint(constraints: Long, orientation: v.t0_2?) {
            // Only Vertical checks the height bound; any other value, null included, checks the
            // width bound, so a null orientation gets the horizontal check.
            if (orientation == v.t0_2.Vertical) {
                if (m1.a_2.g(constraints) == Int.MAX_VALUE) {
                    y.a_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (m1.a_2.h(constraints) == Int.MAX_VALUE) {
                y.a_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        @JvmStatic
        fun <T : Any> createAnnotationInstance(annotationClass: Class<*>, values: Map<*, *>?, methods: List<*>): T {
            // hashCode and toString are computed lazily, at most once each, and handed to the
            // u9.d_2 invocation handler along with the member values.
            val lazyHashCode = lazy(t9.s0_2(values, 1))
            val lazyToString = lazy(C6.k_2(19, annotationClass, values))
            val result = Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf(annotationClass),
                u9.d_2(annotationClass, values, lazyToString, lazyHashCode, methods)
            )
            // The cast is unchecked, so the caller must choose a T that annotationClass implements
            // or a ClassCastException surfaces at the use site.
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // Every tag gets the "TRuntime." prefix, and the message is formatted only when that
            // tag is loggable at DEBUG.
            val fullTag = "TRuntime.".plus(tag)
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }

        // Parses the IPv6 text between start and limit; null when it is malformed.
        @JvmStatic
        fun parseIPv6Address(start: Int, input: String, limit: Int): InetAddress? {
            // b is the next byte to write, compress is the byte index where "::" expands, and
            // groupOffset marks the start of the current group's text.
            val address = ByteArray(16)
            var pos = start
            var b = 0
            var compress = -1
            var groupOffset = -1
            while (pos < limit) {
                // Text left over after all 16 bytes are filled makes the address too long, so it
                // is rejected.
                if (b == 16) {
                    return null
                }
                val afterColons = pos + 2
                if (afterColons <= limit && input.startsWith("::", pos)) {
                    // "::" may appear only once.
                    if (compress != -1) {
                        return null
                    }
                    // b advances past one zero group before compress is set, so "::" always stands
                    // for at least one group, and eight explicit groups plus "::" reach b == 16
                    // and fail above.
                    b += 2
                    if (afterColons == limit) {
                        compress = b
                        break
                    }
                    compress = b
                    groupOffset = afterColons
                } else {
                    // After the first group, each group must be preceded by a single ':'; a '.'
                    // instead means the previous group was really the first IPv4 octet.
                    if (b != 0) {
                        if (!input.startsWith(":", pos)) {
                            if (input.startsWith(".", pos)) {
                                // Trailing dotted IPv4 part.
                                var addressOffset = b - 2
                                // The IPv4 bytes overwrite the two bytes just written for that
                                // group, restarting from groupOffset, which still points at its
                                // text.
                                val ipv4Start = addressOffset
                                while (groupOffset < limit) {
                                    if (addressOffset == 16) {
                                        return null
                                    }
                                    if (addressOffset != ipv4Start) {
                                        if (input[groupOffset] != '.') {
                                            return null
                                        }
                                        groupOffset++
                                    }
                                    var value = 0
                                    var i = groupOffset
                                    while (i < limit) {
                                        val ch = input[i]
                                        if (ch < '0' || ch > '9') {
                                            break
                                        }
                                        // A digit after a leading zero is rejected, so "01" fails
                                        // while a lone "0" is accepted.
                                        if (value == 0 && groupOffset != i) {
                                            return null
                                        }
                                        value = value * 10 + ch.code - 48
                                        if (value > 255) {
                                            return null
                                        }
                                        i++
                                    }
                                    if (i - groupOffset == 0) {
                                        return null
                                    }
                                    address[addressOffset] = value.toByte()
                                    addressOffset++
                                    groupOffset = i
                                }
                                if (addressOffset == b + 2) {
                                    b += 2
                                    break
                                }
                            }
                            return null
                        }
                        pos++
                    }
                    groupOffset = pos
                }
                pos = groupOffset
                var value = 0
                while (pos < limit) {
                    val hexDigit = lb.b_2.s(input[pos])
                    if (hexDigit == -1) {
                        break
                    }
                    // Each accepted character adds four bits to the group, and a return of -1 from
                    // lb.b_2.s ends the group.
                    value = (value shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                // An empty group rejects input such as a single leading ':', and more than four
                // digits would overflow 16 bits.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                address[b++] = ((value ushr 8) and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            // Fewer than 16 bytes is valid only with "::": the bytes after compress move to the
            // end and the gap is zero-filled, so "1:2::3" ends with 00 03 in bytes 14 and 15.
            if (b != 16) {
                if (compress == -1) {
                    return null
                }
                val count = b - compress
                System.arraycopy(address, compress, address, 16 - count, count)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun descriptorVisibility(visibility: S9.h0_2?): I9.o_2 {
            // A null visibility becomes index -1 and, like any index not listed, maps to z9.o_2.a,
            // the same result as index 2.
            return when (if (visibility == null) -1 else ka.x_2.`$SwitchMap$S9$h0_2`[visibility.ordinal]) {
                1 -> z9.o_2.d // INTERNAL
                2 -> z9.o_2.a // PRIVATE
                3 -> z9.o_2.b // PRIVATE_TO_THIS
                4 -> z9.o_2.c // PROTECTED
                5 -> z9.o_2.e // PUBLIC
                6 -> z9.o_2.f // LOCAL
                else -> z9.o_2.a // PRIVATE
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, e: Exception) {
            val fullTag = "TRuntime.".plus(tag)
            // Reporting happens only when the prefixed tag is loggable at ERROR.
            if (Log.isLoggable(fullTag, Log.ERROR)) {
                io.sentry.android.core.r_2.d(fullTag, message, e)
            }
        }

        @JvmStatic
        fun elementSerializer(collection: Collection<*>, module: E.B_2): ab.a_2 {
            // Null elements are skipped when choosing the serializer, and serializers are
            // deduplicated by descriptor.g(), so [1, 2, 3] yields a single entry.
            val serializers = collection.filterNotNull()
                .map { guessSerializer(it, module) }
                .distinctBy { it.descriptor.g() }
            if (serializers.size > 1) {
                error(
                    "Serializing collections of different element types is not yet supported. Selected serializers: " +
                        serializers.map { it.descriptor.g() }
                )
            }
            // An empty or all-null collection has no serializer to pick, so eb.q0_2.a is used.
            val selected: ab.a_2 = serializers.singleOrNull() ?: eb.q0_2.a
            // When descriptor.j() is already true the serializer is returned as is; otherwise a
            // collection containing any null gets the b0 wrapper.
            if (selected.descriptor.j()) {
                return selected
            }
            if (collection.any { it == null }) {
                return Z2.g_2.b0(selected)
            }
            return selected
        }

        @JvmStatic
        fun createViewModelFactory(activity: b.l_2, delegateFactory: androidx.lifecycle.a0_2?): o7.f_2 {
            val entryPoint = Z5.a_2.s(activity, o7.a_2::class.java) as J5.c_2
            val keySet = entryPoint.a()
            val componentBuilder = y3.d_2(4, entryPoint.a, entryPoint.b)
            // A null delegateFactory makes requireNonNull throw NullPointerException before the
            // factory is built.
            return o7.f_2(keySet, Objects.requireNonNull(delegateFactory), componentBuilder)
        }

        @JvmStatic
        fun getCanonicalClassName(callback: KeyEvent.Callback?): String? {
            if (callback == null) {
                return null
            }
            // Anonymous and local classes have no canonical name, so they fall back to the simple
            // name.
            val canonicalName = callback.javaClass.canonicalName
            if (canonicalName != null) {
                return canonicalName
            }
            return callback.javaClass.simpleName
        }

        @JvmStatic
        fun getPackageInfo(context: Application, logger: h7.L_2?): PackageInfo? {
            try {
                // API 33 and later uses the getPackageInfo overload that takes the flags object
                // from R.f_2.e(); earlier versions pass the int flag 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    return context.packageManager.getPackageInfo(context.packageName, R.f_2.e())
                }
                return context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                // Any failure returns null; logging with the stack trace happens only when a
                // logger was passed.
                if (logger != null) {
                    val stackTrace = y3.e_2.P(e)
                    h7.L_2.b("getPackageInfo failed: " + e + " " + stackTrace)
                }
                return null
            }
        }

        // Last element reached from start towards end with the given step.
        @JvmStatic
        fun align(start: Int, end: Int, step: Int): Int {
            // Both remainders are normalized into 0 until step, so negative bounds work; with
            // start=0, end=10, step=3 the offset is 1 and the result is 9, the last of 0, 3, 6, 9.
            var last = end
            if (step > 0) {
                // An empty progression, where start is not below end, returns end unchanged.
                if (start < end) {
                    val endRemainder = last % step
                    val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // This branch is reached for any step that is not positive, so only a step of zero
                // throws here.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // The mirror case for negative steps moves end upward: start=10, end=0, step=-3
                // gives startMod 1, endMod 0 and result 1, the last of 10, 7, 4, 1.
                if (start > end) {
                    val absStep = -step
                    val startRemainder = start % absStep
                    val startMod = if (startRemainder < 0) startRemainder + absStep else startRemainder
                    val endRemainder = last % absStep
                    val difference = (startMod - (if (endRemainder < 0) endRemainder + absStep else endRemainder)) % absStep
                    last += if (difference < 0) difference + absStep else difference
                }
            }
            return last
        }

        /**
         * Reaches the request through the same b() call that bodyAsText uses to read the body.
         */
        @JvmStatic
        fun requestOf(response: e8.b_2): d8.b_2 = response.b().c()
    }
}
