package ai.planner.data

import kotlinx.serialization.Serializable

/**
 * A function the model asks the app to run, with the id of the call and its arguments.
 */
@Serializable(with = FunctionCallSerializer::class)
sealed class FunctionCall {
    abstract val id: String
    abstract val arguments: Any
}
