/*
 * A compact form of a task with a symbol, a color theme, completion and micro flags, and a z-order
 * index.
 */
package app.timeline

import planner.task.TaskSymbol
import app.theme.TaskColor

data class SummaryTask(
        val id: String,
        val symbol: TaskSymbol,
        val theme: TaskColor,
        val isCompleted: Boolean,
        val isMicro: Boolean,
        val zIndex: Int
) {
    companion object {
        /**
         * A named zero value for the index.
         */
        const val DEFAULT_INDEX = 0
    }
}
