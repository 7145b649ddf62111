/*
 * A response detail entry pairing its identifier with an AiTaskViewEntity.
 */
package app.ui3

import app.ai.suggestions.AiTaskViewEntity

data class AiTask(override val id: String, val task: AiTaskViewEntity) : ResponseDetails()
