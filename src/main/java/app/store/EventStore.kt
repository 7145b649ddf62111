package app.store

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A store that takes [Action]s (app.plugins.PluginSuspendLambda kinds 7 and 8 dispatch to it): each
 * dispatched action goes out on [actions].
 */
class EventStore {
    val actions = MutableSharedFlow<Action>(extraBufferCapacity = 16)

    /** The suspend `dispatch` in R8's form: the caller hands its own frame as the continuation. */
    fun dispatch(action: Action, continuation: Continuation<Any?>): Any? =
        suspend { actions.emit(action) }.startCoroutineUninterceptedOrReturn(continuation)
}
