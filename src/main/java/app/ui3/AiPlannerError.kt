/*
 * ChatSource case that holds a single ApiFailure as its error.
 */
package app.ui3

import ai.planner.data.ApiFailure

data class AiPlannerError(val error: ApiFailure) : ChatSource()
