package app.di

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle

/** The R8 names SetupContentJob calls on the application's symbols loading (a Deferred). */
internal fun Deferred<*>.w(handler: (Throwable?) -> Any?): DisposableHandle = invokeOnCompletion { handler(it) }

internal suspend fun <T> Deferred<T>.r(): T = await()

/** ActionDispatcher's (the splash screen's condition) name for [Deferred.isCompleted]. */
internal fun Deferred<*>.isFinished(): Boolean = isCompleted
