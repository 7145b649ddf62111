package app.flow

import app.copy.StateStore
import kotlin.coroutines.Continuation

/**
 * [CopiedStateLauncher] as its callers build it (app.ui2.ActionLambda's Copy kinds: the store, which may be absent,
 * and R8's continuation argument, unused): without a store there is nothing to mark, so the launch does nothing.
 */
fun CopiedStateLauncher(store: StateStore?, continuation: Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { if (store != null) CopiedStateLauncher(store).invoke(this) }
