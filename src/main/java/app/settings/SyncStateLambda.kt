/*
 * When run, appends a new X.z0_2 to the collection a of the given Z.c_2, then calls its a().
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

internal class SyncStateLambda(
	private val scope: Z.c_2,
) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(receiver: CoroutineScope) {
		val destination = X.z0_2(X.w_2.b, null)
		scope.a.add(destination)
		scope.a()
	}
}
