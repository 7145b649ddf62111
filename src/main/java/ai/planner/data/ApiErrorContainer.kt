/*
 * Wraps one ApiError under an "error" key via ApiErrorContainerSerializer.
 */
package ai.planner.data

import kotlinx.serialization.Serializable

@Serializable(with = ApiErrorContainerSerializer::class)
data class ApiErrorContainer(val error: ApiError) {
    companion object
}
