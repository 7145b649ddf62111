package ai.planner.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the arguments for getting the current schedule.
 *
 * @param start the start of the current schedule
 * @param end the end of the current schedule
 * @param includeInbox whether to include the inbox
 */
@Serializable
@SerialName("io.unorderly.structured.ai_planner.data.FunctionCall.GetCurrentScheduleArguments")
data class GetCurrentScheduleArguments(
    val start: String? = null,
    val end: String? = null,
    val includeInbox: Boolean? = null
) {
    /**
     * All fields default to null, so an arguments object with no keys still decodes.
     */
    companion object
}
