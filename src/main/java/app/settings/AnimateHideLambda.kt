/*
 * Suspend block that, when run, calls the animatable's b with a zero anchor and zero.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

internal class AnimateHideLambda(
	private val animatable: X.U_2,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(receiver: CoroutineScope) {
		val anchor = X.G_2(0.0f)
		animatable.b(anchor, 0.0f)
	}
}
