package app.ai.suggestions

import V.*
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the suspending call on the given state. */
fun stateAction(state: M4_2): suspend CoroutineScope.() -> Unit = { state.c() }
