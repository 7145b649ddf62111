/*
 * Runs one of several callbacks chosen by the integer id fixed at construction, with first and
 * second holding the values that the chosen branch casts and uses. As an OkHttp Callback, the
 * class resumes the cancellable continuation held in second with either the response or the
 * IOException. As a one-argument function, invoke switches on id. The branches handle key events,
 * resolve class and enum-entry descriptors by name, test annotations, pick qualifiers by index,
 * cancel a call, remove a waiting continuation under a lock, and number new snapshots from a
 * shared counter.
 */
package app.ui.content

import app.paywall3.Failure
import app.paywall3.PackagesSuccess
import app.subtasks.SubtaskCallbacks
import app.timeline.SubtaskViewEntity
import app.timeline.TaskDetailsAndActions
import app.ui3.SavePendingAiTask
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import planner.task.Task

/**
 * Shared callback whose behaviour is selected by [id]; [first] and [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any?, Callback {

    /**
     * This constructor always gives kind 25, storing the continuation as first and the owner as
     * second; the scope argument is not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(scope: CoroutineScope, continuation: Continuation<Any?>, owner: TaskExecutor) :
        this(25, continuation, owner)

    override fun onFailure(call: Call, e: IOException) {
        // The continuation is resumed with the exception only when the call was not cancelled, so
        // a cancelled call leaves it untouched here.
        if (!call.isCanceled()) {
            (second as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * Every response resumes the continuation as a success, whatever its status; second must be a
     * CancellableContinuation<Response> or the cast throws.
     */
    override fun onResponse(call: Call, response: Response) {
        (second as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }

    /**
     * The result type depends on the kind: Boolean for the key handlers, a descriptor or null for
     * the lookup kinds, Unit for the side-effect kinds, and whatever n0.b_2 builds for any id
     * without its own branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Kinds 0-6, 9, 10, 18-23 and 25-27, the app's, are moved as they stand into DispatchLambdaAppKinds.kt.
            7 -> {
                val nativeEvent = (p1 as F0.b_2).a
                // consumed stays false unless f0_2's a() is Selection, the key code is 4 and the J
                // test with 1 passes; only then is g(null) called on second.
                var consumed = false
                // Back key released while a selection is shown
                if ((first as I.f0_2).a() == I.Q_2.Selection && nativeEvent.keyCode == 4 &&
                    Rb.i_2.J(F0.c_2.D(nativeEvent), 1)
                ) {
                    (second as T.d0_2).g(null)
                    consumed = true
                }
                consumed
            }
            8 -> {
                val nativeEvent = (p1 as F0.b_2).a
                val device = nativeEvent.device
                // Focus is touched only for a non-null, non-virtual device that supports source
                // 513, an event passing the J test with 2, and an event source other than 257;
                // otherwise the result is false.
                var consumed = false
                // Physical D-pad key presses move focus; the center key triggers the keyboard controller
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    Rb.i_2.J(F0.c_2.D(nativeEvent), 2) && nativeEvent.source != 257
                ) {
                    // Codes are tried in the order 19, 20, 21, 22, 23, and the first match wins:
                    // 19 to 22 call g with 5, 6, 3 and 4, so code 21 returns the result of g(3).
                    val isUp = I.a0_2.j(19, nativeEvent)
                    val focusManager = first as u0.h
                    if (isUp) {
                        consumed = (focusManager as u0.l_2).g(5)
                    } else if (I.a0_2.j(20, nativeEvent)) {
                        consumed = (focusManager as u0.l_2).g(6)
                    } else if (I.a0_2.j(21, nativeEvent)) {
                        consumed = (focusManager as u0.l_2).g(3)
                    } else if (I.a0_2.j(22, nativeEvent)) {
                        consumed = (focusManager as u0.l_2).g(4)
                    } else if (I.a0_2.j(23, nativeEvent)) {
                        val keyboardController = (second as I.f0_2).c
                        if (keyboardController != null) {
                            (keyboardController as O0.r0_2).b()
                        }
                        // Code 23 counts as consumed even when second's c is null and nothing is
                        // called.
                        consumed = true
                    }
                }
                // Any other key code leaves the result false.
                consumed
            }
            11 -> {
                val name = p1 as X9.e_2
                val scope = first as M9.o_2
                // The name is tried against r first, then s, then the keys of t, so a name found
                // in r never reaches the later lookups.
                val isInnerClass = (scope.r.invoke() as Set<*>).contains(name)
                val ownerDescriptor = scope.n
                val context = second as y3.g_2
                var descriptor: z9.e_2? = null
                if (isInnerClass) {
                    val components = context.m as L9.a_2
                    // The !! throws when f gives null for the owner descriptor.
                    val outerClassId = ea.e_2.f(ownerDescriptor)!!
                    val classId = outerClassId.d(name)
                    val classFinder = components.b
                    val relativeName = Aa.y_2.Q(classId.b.a.a, '.', '$')
                    val packageFqName = classId.a
                    // The class name is the package name, a dot and the relative name, or the
                    // relative name alone when the package name's c() is true; package "a.b" with
                    // relative name "X" gives "a.b.X".
                    val className = if (!packageFqName.a.c()) packageFqName.a.a + "." + relativeName else relativeName
                    // When P finds nothing, javaClass is null and the result stays null.
                    val loaded = F0.c_2.P(classFinder.a, className)
                    val javaClass = if (loaded != null) F9.n_2(loaded) else null
                    if (javaClass != null) {
                        descriptor = M9.j_2(context, ownerDescriptor, javaClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val builder = Rb.i_2.B()
                    val generated = Rb.i_2.v(builder)
                    val count = generated.e()
                    // A count of 0 leaves the result null, a count of 1 produces a descriptor
                    // through d1, and any higher count throws with the generated collection in the
                    // message.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        descriptor = V8.o_2.d1(generated) as z9.e_2
                    }
                } else {
                    // A name missing from the map gives null, and the branch then returns null.
                    val javaField = (scope.t.invoke() as Map<*, *>)[name] as F9.t_2?
                    if (javaField != null) {
                        val storageManager = (context.m as L9.a_2).a
                        val enumMemberNames = na.i_2(storageManager, M9.l_2(scope, 2), 0)
                        val components = context.m as L9.a_2
                        val annotations = io.sentry.config.a_2.U(context, javaField)
                        val source = components.j.c(javaField)
                        descriptor = C9.s_2.v0(components.a, scope.n, name, enumMemberNames, annotations, source)
                    }
                }
                descriptor
            }
            12 -> {
                val accessorName = p1 as X9.e_2
                val property: C9.m_2 = first as C9.O_2
                // When the requested name equals the property's own name, the result comes from Q
                // on the property; otherwise Y0 combines the scope's N and O results for that
                // name.
                if (property.getName() == accessorName) {
                    Rb.i_2.Q(property)
                } else {
                    val scope = second as M9.o_2
                    V8.o_2.Y0(scope.N(accessorName), scope.O(accessorName))
                }
            }
            13 -> {
                val request = p1 as M9.r_2
                val scope = first as M9.v_2
                val classId = X9.b_2(scope.o.q, request.a)
                val context = second as y3.g_2
                val outerContext = scope.b
                val components = context.m as L9.a_2
                var javaClass = request.b
                // With a javaClass in the request, lookup comes from loading its qualified name
                // through P and y; without one, it comes from components.c.b with the class id and
                // metadata version g. Any null along the way leaves lookup null.
                val lookup: B.F_2?
                if (javaClass != null) {
                    (outerContext.m as L9.a_2).d.c().c
                    val classFinder = components.c
                    val fqName = javaClass.c()
                    lookup = if (fqName != null) {
                        val className = fqName.a.a
                        if (className != null) {
                            val loaded = F0.c_2.P(classFinder.a, className)
                            if (loaded != null) {
                                val binaryClass = P4.a_2.y(loaded)
                                if (binaryClass != null) B.F_2(binaryClass, 22) else null
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    (outerContext.m as L9.a_2).d.c().c
                    val metadataVersion = U9.f_2.g
                    lookup = components.c.b(classId, metadataVersion)
                }
                val binaryClass = if (lookup != null) lookup.n as E9.c_2? else null
                val foundId = if (binaryClass != null) F9.c_2.a(binaryClass.a) else null
                var descriptor: z9.e_2? = null
                // Resolution runs only when no class id is derived from the binary class, or when
                // the derived id has both g() and c false; otherwise the result is null.
                if (foundId == null || !foundId.g() && !foundId.c) {
                    // kind starts as t_2.f. It becomes s_2 wrapping a descriptor when the binary
                    // class is of CLASS kind and deserializes, and u_2.f when the binary class is
                    // of any other kind.
                    var kind: P4.a_2 = M9.t_2.f
                    if (binaryClass != null) {
                        if (binaryClass.b.c as R9.a_2 == R9.a_2.CLASS) {
                            val resolver = (outerContext.m as L9.a_2).d
                            val classData = resolver.g(binaryClass)
                            val resolved: z9.e_2? = if (classData == null) {
                                null
                            } else {
                                val deserialization = resolver.c()
                                val binaryClassId = F9.c_2.a(binaryClass.a)
                                deserialization.t.a(binaryClassId, classData)
                            }
                            if (resolved != null) {
                                kind = M9.s_2(resolved)
                            }
                        } else {
                            kind = M9.u_2.f
                        }
                    }
                    // s_2 yields its descriptor, u_2 yields null, and t_2 falls back to a Java
                    // class lookup; any other type throws.
                    if (kind is M9.s_2) {
                        descriptor = kind.f
                    } else if (kind !is M9.u_2) {
                        if (kind !is M9.t_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Without a javaClass from the request, one is loaded using the same
                        // package-plus-relative-name scheme as kind 11.
                        if (javaClass == null) {
                            val classFinder = components.b
                            val relativeName = Aa.y_2.Q(classId.b.a.a, '.', '$')
                            val packageFqName = classId.a
                            val className = if (!packageFqName.a.c()) packageFqName.a.a + "." + relativeName else relativeName
                            val loaded = F0.c_2.P(classFinder.a, className)
                            javaClass = if (loaded != null) F9.n_2(loaded) else null
                        }
                        if (javaClass != null) {
                            val javaFqName = javaClass.c()
                            if (javaFqName != null && !javaFqName.a.c()) {
                                val parentFqName = javaFqName.b()
                                val owner = scope.o
                                // The Java class is accepted only when its name's parent equals
                                // the owner's q, so classes from another package give null.
                                if (parentFqName == owner.q) {
                                    descriptor = M9.j_2(context, owner, javaClass, null)
                                }
                            }
                        }
                    }
                }
                descriptor
            }
            14 -> {
                val annotationOwner = second as P9.a_2
                val qualifierContext = first as P9.q_2
                val annotation = p1 as A9.c_2
                // For an f_2 annotation, the result is true at once when its g flag is set or the
                // context's e is TYPE_PARAMETER_BOUNDS.
                if (annotation is M9.f_2) {
                    if (annotation.g) {
                        return true
                    }
                    if (qualifierContext.e as I9.b_2 == I9.b_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                val type = annotationOwner.a
                if (type != null) {
                    val classifier = (type as oa.v_2).x0().m()
                    // The result is also true when the owner's type has a classifier for which r
                    // is non-null and the annotation's target names include "TYPE"; every other
                    // path returns false.
                    if (classifier != null && w9.h.r(classifier) != null) {
                        val targets = I9.c_2.d(annotation, w9.m_2.t)
                        if (targets != null) {
                            val targetNames = I9.c_2.a(targets, false)
                            if (!targetNames.isEmpty() && targetNames.any { (it as String) == "TYPE" }) {
                                return true
                            }
                        }
                    }
                }
                false
            }
            15 -> {
                // The lookup goes to the computed map entry first, then to the defaults array
                // within bounds, then to P9.e_2.e. With first null and two defaults, index 1 gives
                // defaults[1], while index 5 or -1 gives e.
                val index = (p1 as Number).toInt()
                val computed = first as P9.s_2?
                if (computed != null) {
                    val qualifiers = computed.a.get(index) as P9.e_2?
                    if (qualifiers != null) {
                        return qualifiers
                    }
                }
                if (index >= 0) {
                    val defaults = second as Array<P9.e_2>
                    if (index < defaults.size) {
                        return defaults[index]
                    }
                }
                P9.e_2.e
            }
            16 -> {
                // Any Throwable from cancel is caught and dropped, so this branch always returns
                // Unit.
                try {
                    (first as Call).cancel()
                } catch (ignored: Throwable) {
                }
                Unit
            }
            17 -> {
                val other = p1 as z9.c_2
                val checker = first as aa.m_2
                val member = second as z9.c_2
                // The member from second is passed first and the argument second.
                checker.d(member, other)
                Unit
            }
            24 -> {
                val owner = first as D.w0_2
                val lock = owner.b
                val waiter = second as CancellableContinuation<*>
                // Holding owner.b while removing keeps this removal from interleaving with any
                // other holder of that lock that changes the list.
                synchronized(lock) {
                    (owner.c as ArrayList<Any?>).remove(waiter)
                }
                Unit
            }
            28 -> {
                val name = p1 as X9.e_2
                val entries = first as m6.a_2
                // A name with no entry in a_3 yields null; otherwise a descriptor is built from
                // the owner's storage, the c field of first and source z9.M_2.l.
                val enumEntry = (entries.a_3 as LinkedHashMap<*, *>)[name] as S9.v_2?
                var descriptor: z9.e_2? = null
                if (enumEntry != null) {
                    val owner = second as ma.h
                    descriptor = C9.s_2.v0(
                        (owner.x.a as ka.j_2).a,
                        owner,
                        name,
                        entries.c as na.i_2,
                        ma.a_2((owner.x.a as ka.j_2).a, C6.k_2(13, owner, enumEntry)),
                        z9.M_2.l,
                    )
                }
                descriptor
            }
            else -> {
                val invalidSet = p1 as n0.k_2
                // The shared counter is read and incremented under the lock, so concurrent calls
                // never get the same id; if e is 7, this call uses 7 and leaves 8.
                val snapshotId = synchronized(n0.l_2.c) {
                    val current = n0.l_2.e
                    n0.l_2.e = 1 + current
                    current
                }
                n0.b_2(
                    snapshotId,
                    invalidSet,
                    first as Function1<Any?, Unit>?,
                    second as Function1<Any?, Unit>?,
                )
            }
        }
    }
}
