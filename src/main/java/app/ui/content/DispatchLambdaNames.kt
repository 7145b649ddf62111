package app.ui.content

import app.paywall3.PackagesResult
import com.revenuecat.purchases.Offerings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The offerings repository under the name DispatchLambda (kind 25) uses. */
typealias TaskExecutor = app.paywall3.TaskExecutor

/** DispatchLambda kind 27's name for the timeline sheet's subtask check (TaskDetailsAndActions.completeSubtask). */
internal val app.timeline.TaskDetailsAndActions.onCompleteChange
    get() = completeSubtask

/**
 * The offerings loader's success callback (app/paywall3/LoadOfferingsCoroutine.kt calls it under the class's name): the
 * tree's DispatchLambda kind 25, typed as RevenueCat's `getOfferingsWith` takes it (its R8 class returns Unit there).
 */
@Suppress("UNCHECKED_CAST")
fun DispatchLambda(scope: CoroutineScope, continuation: Continuation<PackagesResult>, owner: TaskExecutor): (Offerings) -> Unit =
    DispatchLambda(scope, continuation as Continuation<Any?>, owner) as (Offerings) -> Unit
