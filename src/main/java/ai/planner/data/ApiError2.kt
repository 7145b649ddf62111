/*
 * ApiFailure holding an ApiError and no cause; toString prints Api(error=…).
 */
package ai.planner.data

data class ApiError2(val error: ApiError): ApiFailure(null) {
    override fun toString() = "Api(error=$error)"
}
