@file:JvmName("ResultKt")
@file:JvmMultifileClass

package app.media

/**
 * The stdlib's `ResultKt.throwOnFailure` under the invented facade name the tree's coroutine bodies
 * (app.compose.lambdas.ProgressSuspendA/B) call: rethrows the failure a continuation was resumed with.
 */
fun throwOnFailure(result: Any?) = app.media.ResultChecks.throwOnFailure(result)
