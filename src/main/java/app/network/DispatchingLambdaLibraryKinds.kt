/*
 * A zero-argument function object whose invoke() picks one of many small jobs by tag and hands
 * each the receiver and argument, cast to the types that kind expects. Some kinds launch
 * coroutines, for example the (scope, block) constructor, which always builds tag 1. Others remove
 * listeners, pack a text offset, build serializer name tables, cut a path out of a URL, or search
 * a composition's group table. A kind returns Unit, true, or the value it computed. Any tag
 * without its own branch, such as 0, 15, 18 or 22, falls through to the else branch.
 */
package app.network

import android.net.ConnectivityManager
import android.os.Build
import android.view.accessibility.AccessibilityManager
import app.callback.NetworkStatusCallback
import app.connectivity.NetworkMonitor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The library kinds of R8's DispatchingLambda (1-14, 16, 17, 19-24 and its else branch) and its (scope, block)
 * constructor, moved here as they stood: Compose runtime and foundation (text selection handles, snapshot
 * observers, accessibility listeners), Material 3 (sheet and date-picker states), ktor and kotlinx-serialization
 * internals under their R8 names. A copy of the libraries' code: out of the build. Kind 0, the app's, stays in
 * DispatchingLambda.kt.
 */
class DispatchingLambdaLibraryKinds(
    val tag: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(1, scope, block)

    /**
     * The receiver and argument are cast without checks, so a tag paired with values of other
     * types fails with a ClassCastException at the first cast that does not fit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (tag) {
            // UNDISPATCHED runs the block in the caller's thread up to its first suspension. The
            // branch returns Unit rather than the Job.
            1 -> {
                (receiver as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = T.k0_2(argument as suspend () -> Unit, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }

            // Builds a packed offset. It stays at the initial packed value unless every null,
            // length and distance check below passes.
            2 -> {
                val zoomFraction = ((argument as d0.e0_2<*>).value as m1.l_2).a
                val node = receiver as T.d0_2
                val provider = node.i()
                // Unspecified offset in its packed form
                var result = 9205357640488583168L
                if (provider != null) {
                    val bounds = node.m()
                    if (bounds != null && bounds.n.length != 0) {
                        val inputMode = node.q.value as I.P_2?
                        val mapped = if (inputMode == null) -1 else T.f0_2.`$SwitchMap$I$P_2`[inputMode.ordinal]
                        if (mapped != -1) {
                            // Mapped values 1 and 2 take the high 32 bits of node.n().b, and 3
                            // takes the low 32 bits. Any other value throws
                            // NoWhenBranchMatchedException.
                            val packedDirection = if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                node.n().b and 0xffffffffL
                            } else {
                                node.n().b shr 32
                            }
                            val direction = packedDirection.toInt()
                            val dirty = node.d
                            if (dirty != null) {
                                val state = dirty.d()
                                if (state != null) {
                                    val scroller = node.d
                                    if (scroller != null) {
                                        val text = scroller.a.a
                                        if (text != null) {
                                            // Clamped into the text, so with a length of 10, 15
                                            // becomes 10 and -3 becomes 0.
                                            val f = node.b.n(direction).coerceIn(0, text.n.length)
                                            // The high 32 bits of state.d(...) are read as raw
                                            // float bits.
                                            val start = Float.fromBits((state.d(provider.a) shr 32).toInt())
                                            val range = state.a
                                            val paragraph = range.b
                                            val rect = paragraph.d(f)
                                            val left = range.e(rect)
                                            val right = range.f(rect)
                                            // Clamped between left and right whichever is larger.
                                            // With left 40, right 10 and start 55, targetX is 40.
                                            val targetX = start.coerceIn(min(left, right), max(left, right))
                                            // A zero zoomFraction skips the distance test.
                                            // Otherwise the high int is halved with integer
                                            // division, so 21 gives 10. Then start 55 and targetX
                                            // 40 differ by 15, which is more than 10, so the
                                            // result stays unchanged.
                                            if (zoomFraction == 0L ||
                                                !(abs(start - targetX) > (zoomFraction shr 32).toInt() / 2)
                                            ) {
                                                val start2 = paragraph.f(rect)
                                                // This is the vertical midpoint of the rect's two
                                                // paragraph bounds. Bounds of 100 and 140 give 120.
                                                val targetY = (paragraph.b(rect) - start2) / 2 + start2
                                                // X's float bits go in the high half and Y's in the
                                                // low half. The mask stops a negative Y's sign
                                                // extension from overwriting X.
                                                result = (targetX.toRawBits().toLong() shl 32) or
                                                    (targetY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                v0.b_2(result)
            }

            3 -> Rb.i_2.Q(Pair(receiver as Y3.a_2, argument as q9.d_2))

            4 -> io.ktor.utils.io.L_2.v(
                Ea.e0_2.m,
                receiver as CoroutineContext,
                T7.g_2(argument as k8.e_2, null),
                2,
            ).a

            5 -> {
                (receiver as CoroutineScope).launch(
                    block = U6.p_2(argument as X.U_2, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }

            // The launch happens only when the state's predicate accepts PartiallyExpanded. The
            // branch answers true either way.
            6 -> {
                val sheetState = receiver as V.M4_2
                if ((sheetState.e.d as (V.N4_2) -> Boolean).invoke(V.N4_2.PartiallyExpanded)) {
                    (argument as CoroutineScope).launch(
                        block = V.i3_2(sheetState, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
                true
            }

            7 -> {
                val observer = argument as V.f2_2
                val previous = observer.a
                val newValue = receiver as V.S4_2
                // Only a value different from observer.a triggers the update and the callback's
                // listener. Neither one runs when the value is unchanged.
                if (newValue != previous) {
                    V8.t_2.u0(observer.b, V.w2_2(newValue, 3))
                    val callback = observer.c
                    if (callback != null) {
                        val listener = callback.a
                        if (listener != null) {
                            listener.a(callback, null)
                        }
                    }
                }
                Unit
            }

            8 -> {
                (receiver as (N6.a_2) -> Unit).invoke(argument as N6.a_2)
                Unit
            }

            9 -> {
                (receiver as O0.m0_2 as O0.j_2).a(Y0.g_2(argument as String))
                Unit
            }

            10 -> Z6.b_2.s(receiver as String, cb.c_2.c, emptyArray<cb.g_2>(), ab.e_2(argument as ab.f_2, 0))

            // Both listeners are detached from the same manager. The third removal runs only on
            // API 33 and above, and only when listener.q is set.
            11 -> {
                val listener = receiver as b0.d0_2
                val manager = argument as AccessibilityManager
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.p
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val touchRegion = listener.q
                    if (touchRegion != null) {
                        b0.a0_2.b(manager, R.f_2.l(touchRegion))
                    }
                }
                Unit
            }

            12 -> {
                (receiver as CoroutineScope).launch(
                    block = b0.x_2(argument as V.V5_2, null) as suspend CoroutineScope.() -> Unit,
                )
                true
            }

            13 -> {
                val reference = argument as d0.c0_2
                (receiver as d0.s_2).G(reference.a, reference.g, reference.b, true)
                Unit
            }

            // Each control word covers 8 item slots, so word i, byte j maps to items[i*8 + j]; for
            // example, i=2 and j=3 give items[19]. The last visited word is control.size - 2, so
            // the final word is never read.
            14 -> {
                val set = receiver as o.I_2
                val items = set.b
                val control = set.a
                val lastIndex = control.size - 2
                // A control array with fewer than two words visits nothing.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var controlWord = control[i]
                        // A word that fails this mask test is skipped whole.
                        if ((controlWord.inv() shl 7 and controlWord and -9187201950435737472L) != -9187201950435737472L) {
                            // For i below lastIndex, (i - lastIndex).inv() is non-negative, so the
                            // shift gives 0 and 8 bytes are read. At i == lastIndex, it is -1,
                            // giving 7 bytes.
                            val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                            for (j in 0 until bitCount) {
                                // The argument's A runs only for bytes whose top bit is clear.
                                if ((controlWord and 0xffL) < 128L) {
                                    (argument as d0.z_2).A(items[(i shl 3) + j])
                                }
                                controlWord = controlWord shr 8
                            }
                            // Only the last visited word reads fewer than 8 bytes, so this returns
                            // right after it.
                            if (bitCount != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                Unit
            }

            // Returns serializer.c when it is set. Otherwise it builds a descriptor named by the
            // argument, with one element per enum constant in declaration order, each added with
            // false.
            16 -> {
                val serializer = receiver as eb.y_2
                var descriptor: eb.d0_2? = serializer.c as eb.x_2?
                if (descriptor == null) {
                    val enums = serializer.b as Array<Enum<*>>
                    descriptor = eb.x_2(argument as String, enums.size)
                    for (item in enums) {
                        descriptor.b(item.name, false)
                    }
                }
                descriptor
            }

            17 -> Z6.b_2.s(
                receiver as String,
                cb.k_2.e,
                emptyArray<cb.g_2>(),
                V.w2_2(argument as eb.y_2, 25),
            )

            // Builds a map from names to element indexes. For each element, it adds aliases from
            // its single matching annotation first, then its final name.
            19 -> {
                val map = LinkedHashMap<String, Int>()
                val insert = argument as fb.d_2
                val descriptor = receiver as cb.g_2
                val lowercaseNames = insert.a.n && descriptor.e() == cb.j_2.b
                val strategy = gb.u_2.v(descriptor, insert)
                val count = descriptor.h()
                for (i in 0 until count) {
                    val matching = ArrayList<Any?>()
                    for (item in descriptor.k(i)) {
                        if (item is fb.t_2) {
                            matching.add(item)
                        }
                    }
                    // Two or more matching annotations give null here, so that element gets no
                    // aliases.
                    val aliasNames = matching.singleOrNull() as fb.t_2?
                    if (aliasNames != null) {
                        val aliasList = aliasNames.names()
                        if (aliasList != null) {
                            for (aliasName in aliasList) {
                                var name = aliasName
                                if (lowercaseNames) {
                                    name = name.lowercase()
                                }
                                gb.u_2.h(map, descriptor, name, i)
                            }
                        }
                    }
                    // Lowercasing takes precedence over the naming strategy. When neither applies,
                    // only the aliases are entered.
                    val finalName = if (lowercaseNames) {
                        descriptor.i(i).lowercase()
                    } else if (strategy != null) {
                        strategy.a(descriptor, descriptor.i(i))
                    } else {
                        null
                    }
                    if (finalName != null) {
                        gb.u_2.h(map, descriptor, finalName, i)
                    }
                }
                // An empty result is returned as emptyMap() rather than the new LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            20 -> {
                var path = ""
                if (!(receiver as ArrayList<*>).isEmpty()) {
                    val urlInfo = argument as h8.E_2
                    val pathStart = urlInfo.r.indexOf('/', urlInfo.t.m.length + 3)
                    if (pathStart != -1) {
                        val url = urlInfo.r
                        val pathEnd = url.indexOfAny(charArrayOf('?', '#'), pathStart)
                        path = if (pathEnd == -1) {
                            url.substring(pathStart)
                        } else {
                            url.substring(pathStart, pathEnd)
                        }
                    }
                }
                path
            }

            // Finds the first group whose key, or whose slot value, is the argument, either
            // directly or through the wrapper's a. It then gathers locations from that point and
            // appends state.I(). If state.C is false or nothing matches, the result is the empty
            // list.
            21 -> {
                val state = (receiver as o0.c_2).m
                var locations: Collection<Any?> = emptyList()
                if (state.C) {
                    val table = state.c
                    val reader = table.j()
                    var location: o0.h? = null
                    var group = 0
                    try {
                        groups@ while (group < table.n) {
                            if (reader.l(group)) {
                                val key = reader.n(group)
                                if (key === argument || (key as? d0.F0_2)?.a === argument) {
                                    location = o0.h(group, null)
                                    break
                                }
                            }
                            val groupData = reader.b
                            val slotStart = d0.L0_2.c(groupData, group)
                            val next = group + 1
                            // each group occupies five ints; the fifth holds its slot anchor
                            val slotCount = (if (next < reader.c) groupData[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === argument || (value as? d0.F0_2)?.a === argument) {
                                    location = o0.h(group, slot)
                                    // Leaves both loops once a slot matches, keeping the group and
                                    // slot found.
                                    break@groups
                                }
                            }
                            group = next
                        }
                    } finally {
                        reader.c()
                    }
                    if (location != null) {
                        val groupIndex = location.a
                        val slotIndex = location.b
                        // State.C is checked again before a second reader is opened. If it is
                        // false, only state.I() is appended.
                        if (state.C) {
                            val sourceReader = table.j()
                            try {
                                locations = Z6.e_2.d0(sourceReader, groupIndex, slotIndex)
                            } finally {
                                sourceReader.c()
                            }
                        }
                        locations = locations + state.I()
                    }
                }
                locations
            }

            // Kind 22 (a date picker's selected day handed on) is moved as it stood into DispatchingLambda.kt.

            23 -> {
                (receiver as Ga.n_2).i(argument)
                Unit
            }

            // Recomputes the outline stored in node.u from node.p. It passes scope.m.a() as
            // Shape.createOutline's size, with the scope's layout direction and the scope as
            // density.
            24 -> {
                val node = receiver as t.v_2
                val shape = node.p
                val scope = argument as N0.M_2
                node.u = shape.createOutline_Pq9zytI(scope.m.a(), scope.layoutDirection, scope)
                Unit
            }

            else -> {
                // Reached by every tag without its own branch. It stores the result of N0.f_2.i in
                // the ObjectRef rather than returning it.
                val schedulerContext = L0.q0_2.a
                (receiver as Ref.ObjectRef<Any?>).element = N0.f_2.i(argument as t.U_2, schedulerContext)
                Unit
            }
        }
    }
}
