/*
 * Suspend block that, when run, passes its stored event to track on the view model's analytics.
 */
package app.settings

import app.analytics.event.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

internal class LoadBannerLambda(
	private val viewModel: SettingsViewModel,
	private val request: AnalyticsEvent,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(receiver: CoroutineScope) {
		viewModel.analytics.track(request)
	}
}
