/*
 * Bundles many unrelated two-argument callbacks into one Function2 whose integer selector picks
 * the branch that invoke runs. Each branch casts the stored receiver and both arguments to the
 * types it expects, so a handler works only when it is built with a receiver that matches its
 * selector. The branches cover forwarding headers to connections, checking flow contexts during
 * collection, geometry over rectangles and anchor maps, flag-driven content calls, and change-set
 * notification guarded by a lock or by compare-and-set. The handler keeps nothing between calls
 * beyond its two constructor fields; any shared state lives in the receivers.
 */
package app.ui.content

import android.graphics.RectF
import app.billing.RevenueCatRepository
import app.notifications.flow.EventBus
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import org.joda.time.LocalTime
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Casts are unchecked, so a handler whose receiver type does not suit its arity fails with
 * ClassCastException on its first invoke; arity is read on every call and never changes.
 */
class ActionHandler2(
    @JvmField val receiver: Any?,
    @JvmField val `$arity`: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Keeps only the event bus as receiver and fixes the selector at 9; the scope argument is
     * accepted but not stored.
     */
    constructor(eventBus: EventBus, scope: q.B_2) : this(eventBus, 9)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Values with no case of their own, such as 0, 3, 18 and 22, run the final else branch.
        return when (`$arity`) {
            1 -> {
                p1 as H0.t_2
                // The first argument is only cast, so a wrong type still fails at once, and only
                // field a of the second reaches the receiver.
                val offset = (p2 as v0.b_2).a
                (receiver as I.s0_2).e(offset)
                Unit
            }

            // Shaped as a fold step over a CoroutineContext: count is the running total and
            // element is the next entry; the total grows by one per entry that matches the
            // collector's context, and Integer.MIN_VALUE marks a mismatch.
            2 -> {
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // This lookup yields null when the collector's context has no entry under that
                // key.
                val collectElement = (receiver as SafeCollector<*>).collectContext[key]
                // Job entries are compared by ancestry rather than identity, because the emitting
                // job can be a ScopeCoroutine nested inside the collector's job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var job: Job? = element as Job
                    // Walk up through scope coroutines until the emitting job's real parent is found
                    while (job != null) {
                        // A null parent also ends the walk, which leaves job set to null.
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            break
                        }
                        job = job.parent
                    }
                    // If the walk ended anywhere but the collector's job, including at null while
                    // collectJob is non-null, the emission came from another coroutine and the
                    // exception is thrown.
                    if (job !== collectJob) {
                        val str = ("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $job, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        throw IllegalStateException(str.toString())
                    }
                    // A Job entry counts only when the collector has a job, so two contexts that
                    // both lack a Job keep the same total; for other keys any non-identical
                    // element yields Integer.MIN_VALUE.
                    if (collectJob != null) count + 1 else count
                } else if (element !== collectElement) Integer.MIN_VALUE else count + 1
            }

            // addRequestProperty appends rather than replaces, so repeated keys give several
            // values for one header.
            4 -> {
                val key = p1 as String
                val value = p2 as String
                (receiver as HttpURLConnection).addRequestProperty(key, value)
                Unit
            }

            5 -> {
                val key = p1 as String
                val value = p2 as String
                h8.q_2.a
                // The comparison is exact and case-sensitive, so only "Content-Length" is dropped
                // while a pair such as "content-length" still reaches v.
                if (key != "Content-Length") {
                    (receiver as D3.f_2).v(key, value)
                }
                Unit
            }

            // Finds where the centre of the overlap between rect and anchorBounds falls inside
            // rect, as a fraction on each axis, and stores both fractions on the receiver.
            6 -> {
                var verticalFraction = 0.0f
                val anchorBounds = p1 as m1.k_2
                val rect = p2 as m1.k_2
                V.K2_2.a
                // Horizontal: if rect's c is at or before the anchor's a, the fraction is 1; if
                // rect's a is at or past the anchor's c, or the divisor is 0, it is 0.
                val horizontalFraction: Float = if (rect.a < anchorBounds.c) {
                    val right = rect.c
                    val anchorLeft = anchorBounds.a
                    if (right <= anchorLeft) {
                        1.0f
                    } else if (rect.f() != 0) {
                        val left = rect.a
                        // Example: rect a=0, c=100, f()=100 and anchor a=40, c=200 overlap on
                        // 40..100, so the midpoint is (100+40)/2 = 70 and the fraction is 0.7; the
                        // division by 2 is integer, so a sum of 141 also gives 70.
                        val coerceAtLeast = maxOf(anchorLeft, left)
                        ((minOf(anchorBounds.c, right) + coerceAtLeast) / 2 - left).toFloat() / rect.f()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                val top = rect.b
                val anchorBottom = anchorBounds.d
                // Vertical applies the same rule to the b and d fields with rect.c() as divisor,
                // and stays 0 when rect.b is not less than the anchor's d or the divisor is 0.
                if (top < anchorBottom) {
                    val bottom = rect.d
                    val anchorTop = anchorBounds.b
                    if (bottom <= anchorTop) {
                        verticalFraction = 1.0f
                    } else if (rect.c() != 0) {
                        val coerceAtLeast2 = maxOf(anchorTop, top)
                        verticalFraction = ((minOf(anchorBottom, bottom) + coerceAtLeast2) / 2 - top).toFloat() / rect.c()
                    }
                }
                (receiver as d0.e0_2).setValue(w0.U_2(w0.M_2.j(horizontalFraction, verticalFraction)))
                Unit
            }

            // Only checks the argument types and returns the receiver itself.
            7 -> {
                p1 as m1.l_2
                p2 as m1.l_2
                receiver as r.j0_2
            }

            // Builds anchor positions from a full height taken from the second argument and a
            // value from the low 32 bits of size.a, then picks a target for the current state.
            8 -> {
                val size = p1 as m1.l_2
                val fullHeight = m1.a_2.g((p2 as m1.a_2).a).toFloat()
                val linkedHashMap = LinkedHashMap<V.N4_2, Float>()
                var newTarget = V.N4_2.Hidden
                // Hidden is always entered at the full height, so the map is never empty and
                // Hidden is the fallback target.
                linkedHashMap.put(newTarget, fullHeight)
                val anchorHeight = (size.a and 0xffffffffL).toInt().toFloat()
                val half = fullHeight / 2
                val sheetState = receiver as V.M4_2
                // Example: fullHeight 1000 with low bits 600 gives PartiallyExpanded at 500 and
                // Expanded at 400; low bits 300 skip PartiallyExpanded and put Expanded at 700. A
                // true sheetState.a also skips PartiallyExpanded.
                if (anchorHeight > half && !sheetState.a) {
                    linkedHashMap.put(V.N4_2.PartiallyExpanded, fullHeight / 2.0f)
                }
                val expanded = (size.a and 0xffffffffL).toInt()
                if (expanded != 0) {
                    // maxOf keeps the offset at 0 or more when the value exceeds the full height,
                    // so 1200 against 1000 gives 0.
                    linkedHashMap.put(V.N4_2.Expanded, maxOf(0.0f, fullHeight - expanded))
                }
                val newAnchors = b0.e0_2(linkedHashMap)
                // The target follows the current value's ordinal: 0 keeps Hidden, 1 prefers
                // Expanded, and 2 prefers PartiallyExpanded and then Expanded, each falling back
                // to Hidden when its key is absent; any other ordinal throws.
                when (((sheetState.e.h as d0.G_2).value as V.N4_2).ordinal) {
                    0 -> {}
                    1 -> {
                        val expanded2 = V.N4_2.Expanded
                        if (linkedHashMap.containsKey(expanded2)) {
                            newTarget = expanded2
                        }
                    }

                    2 -> {
                        val partiallyExpanded = V.N4_2.PartiallyExpanded
                        if (linkedHashMap.containsKey(partiallyExpanded)) {
                            newTarget = partiallyExpanded
                        } else {
                            val expanded3 = V.N4_2.Expanded
                            if (linkedHashMap.containsKey(expanded3)) {
                                newTarget = expanded3
                            }
                        }
                    }

                    else -> throw Ea.v_2()
                }
                Pair(newAnchors, newTarget)
            }

            9 -> {
                val composer = p1 as d0.n_2
                val i = p2 as Int
                // Only the low two bits of i set the flag, so 2 and 6 give false while 0, 1 and 3
                // give true; bit 0 is passed on separately.
                val checkChanged = (3 and i) != 2
                val s_ = composer as d0.s_2
                // When U returns false, X is called and the content is not invoked.
                if (s_.U(i and 1, checkChanged)) {
                    ((receiver as EventBus).content as l0.c_2).invoke(X.f_2(), s_, 0)
                } else {
                    s_.X()
                }
                Unit
            }

            // Each branch opens with its own integer for e0, and both are followed by the one
            // q(false), so every e0 here has a matching q call.
            10 -> {
                val composer = p1 as d0.n_2
                val i = p2 as Int
                val checkChanged = (3 and i) != 2
                val s_ = composer as d0.s_2
                if (s_.U(i and 1, checkChanged)) {
                    val node = receiver as N0.g0_2
                    val content = node.j as l0.c_2?
                    if (content == null) {
                        s_.e0(1117801240)
                    } else {
                        s_.e0(590247433)
                        content.invoke(node.i as X.U_2, s_, 0)
                    }
                    s_.q(false)
                } else {
                    s_.X()
                }
                Unit
            }

            // Uses the same flag computation as arity 9; the true branch makes only the e0 and
            // q(false) pair.
            11 -> {
                val composer = p1 as d0.n_2
                val i = p2 as Int
                val checkChanged = (3 and i) != 2
                val s_ = composer as d0.s_2
                if (s_.U(i and 1, checkChanged)) {
                    val primary = X.I0_2.Primary
                    val colors = (receiver as X.M0_2).a
                    s_.e0(-1569812260)
                    s_.q(false)
                } else {
                    s_.X()
                }
                Unit
            }

            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2; the second float
            // is cast and then ignored.
            12 -> {
                val floatValue = p1 as Float
                p2 as Float
                (receiver as X.U_2).k(floatValue.toInt())
                Unit
            }

            // Converts both RectF values through w0.M_2.H, and the receiver's m then chooses which
            // test to run.
            13 -> {
                val rect = p1 as RectF
                val otherRect = p2 as RectF
                val rectFEscape = w0.M_2.H(rect)
                val otherBounds = w0.M_2.H(otherRect)
                when ((receiver as C2.L_2).m) {
                    12 -> rectFEscape.f(otherBounds)
                    else -> {
                        // The long from a() holds two floats as raw bits, high half first, and
                        // that point must lie in otherBounds with the a and b edges inclusive and
                        // the c and d edges exclusive, so a value equal to otherBounds.c fails.
                        val packed = rectFEscape.a()
                        val unpackFloat1 = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                        val unpackFloat2 = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                        (unpackFloat1 >= otherBounds.a) and (unpackFloat1 < otherBounds.c) and
                                (unpackFloat2 >= otherBounds.b) and (unpackFloat2 < otherBounds.d)
                    }
                }
            }

            // Maps every item through the function in the receiver's m with the same scope each
            // time; results keep the items' order in a list sized up front.
            14 -> {
                val scope = p1 as m0.b_2
                val items = (p2 as Z.c_2).a
                val result = ArrayList<Any?>(items.size)
                val length = items.size
                for (item in 0 until length) {
                    val z0_ = items.get(item) as X.z0_2
                    result.add(((receiver as y3.j_2).m as Function2<Any?, Any?, Any?>).invoke(scope, z0_))
                }
                result
            }

            // The first argument is unused; the type checks on p2 are independent, so a value of
            // several of these types triggers each matching action in this order.
            15 -> {
                p1 as Int
                val isInstance = p2 is d0.i_2
                val dispatcher = receiver as l0.i_2
                if (isInstance) {
                    val instance = p2 as d0.i_2
                    var mutableScatterSet = dispatcher.h_2
                    // The set is created on the first d0.i_2 value and kept on the dispatcher, so
                    // later calls add to that same set.
                    if (mutableScatterSet == null) {
                        o.Q_2.a
                        mutableScatterSet = o.I_2()
                        dispatcher.h_2 = mutableScatterSet
                    }
                    mutableScatterSet.j(instance)
                    dispatcher.f.b(instance)
                }
                if (p2 is d0.F0_2) {
                    dispatcher.e(p2)
                }
                if (p2 is d0.w0_2) {
                    p2.d()
                }
                Unit
            }

            // Under the recomposer's lock, and only while its state compares at or above Idle,
            // adds each changed entry to the invalidation list, skipping any n0.z_2 whose c(1) is
            // false.
            16 -> {
                val recomposer = receiver as d0.D0_2
                val set = p1 as Set<*>
                p2 as n0.g_2
                var continuation: Any? = null
                synchronized(recomposer.c) {
                    if ((recomposer.u.value as d0.y0_2) >= d0.y0_2.Idle) {
                        val invalidations = recomposer.h
                        if (set is f0.h) {
                            val scatterSet = set.m
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Each metadata word covers eight slots, one per byte, and slot j of
                            // word i is elements[(i shl 3) + j]; words are scanned from 0 to size
                            // - 2, so the final word is never read.
                            val lastIndex = metadata.size - 2
                            // Scan the metadata groups and visit every occupied slot
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var toProbe = metadata[i]
                                    if (((toProbe.inv() shl 7) and toProbe and -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 for every word before lastIndex and 7 at
                                        // lastIndex, since (i - lastIndex).inv() is non-negative
                                        // while i < lastIndex and -1 when they are equal; the loop
                                        // ends after that shorter word.
                                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until bitCount) {
                                            // A low byte under 128 marks an occupied slot, and
                                            // each shift by 8 brings the next slot's byte down.
                                            if ((toProbe and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                if (element !is n0.z_2 || element.c(1)) {
                                                    invalidations.a(element)
                                                }
                                            }
                                            toProbe = toProbe shr 8
                                        }
                                        if (bitCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i = i + 1
                                }
                            }
                        } else {
                            // Any other Set is iterated directly with the same filter.
                            for (element in set) {
                                if (element is n0.z_2 && !element.c(1)) {
                                    continue
                                }
                                invalidations.a(element)
                            }
                        }
                        // A() is called while the lock is held, but a non-null result is resumed
                        // only after the lock is released.
                        continuation = recomposer.A()
                    }
                }
                if (continuation != null) {
                    (continuation as CancellableContinuation<Unit>).resume(Unit)
                }
                Unit
            }

            // Calls the receiver's i with the whole set at most once, as soon as some entry is not
            // an n0.z_2 or has c(4) true; if none qualifies, nothing is called.
            17 -> {
                val set = p1 as Set<*>
                p2 as n0.g_2
                if (set is f0.h) {
                    val scatterSet = set.m
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    // Scan the metadata groups and visit every occupied slot
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var toProbe = metadata[i]
                            if (((toProbe.inv() shl 7) and toProbe and -9187201950435737472L) != -9187201950435737472L) {
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((toProbe and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The first qualifying slot triggers i and returns at
                                        // once, skipping the rest of the scan.
                                        if (element !is n0.z_2 || element.c(4)) {
                                            (receiver as Ga.j_2).i(set)
                                            return Unit
                                        }
                                    }
                                    toProbe = toProbe shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i = i + 1
                        }
                    }
                    return Unit
                }
                val iterable: Iterable<*> = set
                // An empty collection returns before any iterator is created.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                val it = iterable.iterator()
                // Skips entries that fail the filter and breaks at the first that passes; an
                // exhausted iterator returns without calling i.
                while (true) {
                    if (it.hasNext()) {
                        val element = it.next()
                        if (element is n0.z_2 && !element.c(4)) {
                            continue
                        }
                        break
                    }
                    return Unit
                }
                (receiver as Ga.j_2).i(set)
                Unit
            }

            19 -> {
                val key = p1 as String
                val list = p2 as List<String>
                (receiver as h8.z_2).i.O(key, list)
                Unit
            }

            // Queues the change set in observer.b by compare-and-set, so concurrent callers do not
            // lose sets: null stores the set itself, a stored Set becomes a two-element list, and
            // a stored List gets the new set appended.
            20 -> {
                val set = p1 as Set<*>
                p2 as n0.g_2
                while (true) {
                    val observer = receiver as n0.u_2
                    val atomicReference = observer.b
                    val obj = atomicReference.get()
                    val collection: Collection<*> = if (obj == null) {
                        set
                    } else if (obj is Set<*>) {
                        // Example: sets A, B and C in turn leave A, then [A, B], then [A, B, C].
                        listOf(obj, set)
                    } else {
                        // Any other stored type is reported through d0.u_2.d before the exception
                        // is thrown.
                        if (obj !is List<*>) {
                            d0.u_2.d("Unexpected notification")
                            throw Ea.v_2()
                        }
                        obj + listOf(set)
                    }
                    // Retries while the reference still holds the value read; once another thread
                    // changes it, the outer loop rebuilds the collection from the new value.
                    do {
                        if (atomicReference.compareAndSet(obj, collection)) {
                            // The task is built and handed to observer.a only when observer.c()
                            // returns true after a successful swap.
                            if (observer.c()) {
                                val task = V.r6_2(observer, 25)
                                observer.a.invoke(task)
                            }
                            return Unit
                        }
                    } while (atomicReference.get() === obj)
                }
                Unit
            }

            21 -> {
                val name = p1 as String
                val list = p2 as List<String>
                (receiver as A9.b_2).O(name, list)
                Unit
            }

            23 -> {
                val floatValue = p1 as Float
                val floatValue1 = p2 as Float
                val node = receiver as v.S0_2
                // Hands node.coroutineScope and a v.Q0 built from both floats to Ea.F_2.C, then
                // returns true in every case.
                Ea.F_2.C(node.coroutineScope, null, null, v.Q0(node, floatValue, floatValue1, null), 3)
                true
            }

            // Forwards with 0 as the first argument; arity 25 does the same but drops the layout
            // direction.
            24 -> {
                val intValue = p1 as Int
                val layoutDirection = p2 as m1.m_2
                (receiver as p0.j_2).a(0, intValue, layoutDirection)
            }

            25 -> {
                val intValue = p1 as Int
                p2 as m1.m_2
                (receiver as p0.k_2).a(0, intValue)
            }

            26 -> {
                val size = p1 as m1.l_2
                val layoutDirection = p2 as m1.m_2
                // Width comes from the high 32 bits of size.a; the result goes to the high half
                // and the low half is 0, so a result of 5 packs to 5 shl 32.
                val width = (size.a shr 32).toInt()
                val packed = ((receiver as p0.e_2).a(0, width, layoutDirection).toLong() shl 32) or
                        (0L and 0xffffffffL)
                m1.j_2(packed)
            }

            27 -> {
                val size = p1 as m1.l_2
                p2 as m1.m_2
                // Height comes from the low 32 bits; the result is masked into the low half with
                // the high half 0, so -1 packs to 0xFFFFFFFF rather than a sign-extended long.
                val height = (size.a and 0xffffffffL).toInt()
                val packed = (0L shl 32) or
                        ((receiver as p0.f_2 as p0.k_2).a(0, height).toLong() and 0xffffffffL)
                m1.j_2(packed)
            }

            else -> {
                // Passes size.a whole with 0L first and wraps the receiver's long result directly.
                val size = p1 as m1.l_2
                val layoutDirection = p2 as m1.m_2
                val packed = size.a
                m1.j_2((receiver as p0.g_2).a(0L, packed, layoutDirection))
            }
        }
    }
}
