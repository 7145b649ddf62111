/*
 * Shared callback that ignores every task passed to it.
 */
package app.ui5

import app.timeline.TimelineTaskViewEntity

object TaskNoOpCallback : (TimelineTaskViewEntity) -> Unit {
    override fun invoke(it: TimelineTaskViewEntity) {}
}
