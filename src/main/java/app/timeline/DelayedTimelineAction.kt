/*
 * Suspends the calling coroutine for 500 milliseconds; collectTimelineFlow runs it in onStart
 * before combining.
 */
package app.timeline

import kotlinx.coroutines.delay

internal suspend fun delayedTimelineAction() {
    delay(500L)
}
