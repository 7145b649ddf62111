/*
 * ResourceError carrying a single id string, compared by value.
 */
package ai.planner.data

data class IdNotFound(val id: String) : ResourceError()
