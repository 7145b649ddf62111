/*
 * Pairs a decoded task with the ResourceError raised while mapping it, reported as an ApiFailure.
 */
package ai.planner.data

data class ParsedTask(
    val task: ChatGptResultTask,
    val mappingError: ResourceError,
) : ApiFailure(null) {
    override fun toString(): String = "Parsing(task=$task, mappingError=$mappingError)"
}
