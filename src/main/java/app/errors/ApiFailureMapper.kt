package app.errors

import ai.planner.data.ApiFailure
import app.text4.ContentMapper

/**
 * The planner's mapping of a throwable to an [ApiFailure], under the name the tree's error handler
 * (app.ui3.ErrorHandlerLambda) calls it: the build's [ContentMapper.toErrorException].
 */
object ApiFailureMapper {
    @JvmStatic
    fun fromThrowable(error: Throwable): ApiFailure = ContentMapper.toErrorException(error)
}
