// DispatchLambda's app kinds, moved as they stand out of app/ui/content/DispatchLambda.kt, which stays out of the build as a
// library copy: its kinds 7 and 8 are Compose foundation's text-field key handlers (the back key that clears a selection, the
// D-pad that moves focus), 11 to 15, 17 and 28 kotlin-reflect's Java class and annotation resolution, 16 with the class's
// okhttp3.Callback members Coil's ContinuationCallback (a call's await), 24 a frame clock's awaiter removal and the else branch
// Compose runtime's nested mutable snapshot. Kinds 0-6, 9, 10, 18-23, 25-27 are the app's (list item clicks, the AI task's save,
// subtask checks, RevenueCat's offerings); the `when` is an expression, so an `else` line is added; kind 25's packages are
// handed to PackagesSuccess as the ArrayList its Java constructor takes (one line).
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import planner.task.Task

/**
 * Shared callback whose behaviour is selected by [id]; [first] and [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * The scope is ignored; this always selects branch 25, with the continuation as first and the
     * owner as second.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(scope: CoroutineScope, continuation: Continuation<Any?>, owner: TaskExecutor) :
        this(25, continuation, owner)

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                // Index branches assume the index lies within the list; out-of-range values throw.
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
            }
            1 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
            }
            2 -> {
                val task = p1 as Task
                val event = SavePendingAiTask(task)
                (first as Function1<Any?, Any?>).invoke(event)
                (second as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(task.id, "CREATE", task.day, true)
                Unit
            }
            3 -> {
                val index = (p1 as Number).toInt()
                val item = (second as ArrayList<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
            }
            4 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
            }
            5 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
                "example"
            }
            6 -> {
                val checked = p1 as Boolean
                (first as SubtaskCallbacks).onCompleteChange.invoke(second as SubtaskViewEntity, checked)
                Unit
            }
            9 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function2<Any?, Any?, Any?>).invoke(index, item)
            }
            10 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function2<Any?, Any?, Any?>).invoke(index, item)
            }
            18 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
            }
            19 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
                "card"
            }
            20 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
            }
            21 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
                "card"
            }
            22 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
            }
            23 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
                "category"
            }
            25 -> {
                val offerings = p1 as Offerings
                val current = offerings.current
                val continuation = first as Continuation<Any?>
                // With no current offering the continuation still resumes, with an UnknownError
                // failure, so the awaiting caller is never left suspended.
                if (current != null) {
                    // Every available package goes through the owner's mapper, keeping the
                    // original order.
                    val packages = current.availablePackages.map {
                        (second as TaskExecutor).packageMapper.mapPackage(it)
                    }
                    continuation.resume(PackagesSuccess(ArrayList(packages)))
                } else {
                    continuation.resume(
                        Failure(PurchasesError(PurchasesErrorCode.UnknownError, "Offerings is null"))
                    )
                }
                Unit
            }
            26 -> {
                val index = (p1 as Number).toInt()
                val item = (second as List<*>)[index]
                (first as Function1<Any?, Any?>).invoke(item)
            }
            27 -> {
                val checked = p1 as Boolean
                (first as TaskDetailsAndActions).onCompleteChange.invoke(second as SubtaskViewEntity, checked)
                Unit
            }
            else -> throw IllegalArgumentException("DispatchLambda kind $id is not in the build")
        }
    }
}
