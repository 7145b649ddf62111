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
