package app.regex

import app.inbox.InboxTaskViewEntity
import app.notifications.flow.EventBus
import io.sentry.hints.i_2

// The R8 names DispatchLambda kind 12 calls on the app's logger (io.sentry.hints.i_2's companion).

/** `recordBreadcrumb(message, category)`. */
internal fun i_2.Companion.a(message: String, category: String?) = recordBreadcrumb(message, category)

/** `captureError(tag, throwable)`. */
internal fun i_2.Companion.d(tag: String?, throwable: Throwable) = captureError(tag, throwable)

// Kind 15's: kotlinx.coroutines' `runBlocking` under R8's static name, and the inbox post's coroutine
// as R8 builds it (with a trailing continuation, null here).

/** `runBlocking(block)`: the widget's toggle blocks its thread until the post is done. */
internal fun Ea.F_2.H(block: suspend (Ea.C_2) -> Unit) = kotlinx.coroutines.runBlocking(block = block)

/** `SuspendCallLambda(eventBus, entity)`; the continuation is R8's and unused. */
@Suppress("UNUSED_PARAMETER")
internal fun SuspendCallLambda(eventBus: EventBus, entity: InboxTaskViewEntity, continuation: Any?) =
    app.inbox.SuspendCallLambda(eventBus, entity)

// Kind 21's (the premium restore's store error): the premium view model's events and error reporter under the
// kind's names, the state flow's R8 `updateState(expected, new)` and the reporting helper `Z6.e_2.I`.

/** The premium screen's one-off events (the view model hands them out read-only as errorState). */
@Suppress("UNCHECKED_CAST")
internal val app.paywall2.PremiumViewModel.events: kotlinx.coroutines.flow.MutableStateFlow<app.paywall2.PremiumUiEvent>
    get() = errorState as kotlinx.coroutines.flow.MutableStateFlow<app.paywall2.PremiumUiEvent>

/** The premium view model's error reporter. */
internal val app.paywall2.PremiumViewModel.errorHandler: i_2 get() = errorReporter

/** `updateState(expected, new)`: with no expected value the new one is set; else it is set only over [expected]. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.k(expected: T?, new: T): Boolean =
    if (expected == null) { value = new; true } else compareAndSet(expected, new)

/** Reports [error] through [reporter]. */
@Suppress("UnusedReceiverParameter")
internal fun Z6.e_2.I(reporter: i_2, error: Throwable) = app.jobs.reportThrowable(reporter, error)
