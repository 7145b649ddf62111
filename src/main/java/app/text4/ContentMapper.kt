/*
 * Converts task titles into display strings and arbitrary throwables into ApiFailure values.
 * Titles holding a resource id are looked up through StringResources, and literal titles return
 * their own text.
 */
package app.text4

import androidx.compose.runtime.Composable
import app.ui.helpers.StringResources
import ai.planner.data.ApiError
import errors.ApiErrorFailure
import ai.planner.data.ApiFailure
import ai.planner.data.CauseFailure
import ai.planner.data.ParseError
import serialization.DecodingException
import java.io.IOException

object ContentMapper {
    @Composable
    @JvmStatic
    fun TaskTitle.resolveText(): String {
        return when (this) {
            is ResourceText -> StringResources.getString(this.resId)
            is Text -> this.value
        }
    }

    @JvmStatic
    fun toErrorException(error: Throwable): ApiFailure {
        // Checks run top to bottom and an ApiFailure is returned as is; any throwable not listed
        // becomes a ParseError.
        return when (error) {
            is ApiFailure -> error
            is DecodingException -> ParseError(error)
            is IOException -> CauseFailure(error)
            is ApiError -> ApiErrorFailure(
                error = error
            )
            else -> ParseError(error)
        }
    }
}
