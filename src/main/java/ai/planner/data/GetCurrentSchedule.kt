package ai.planner.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a function call to get the current schedule.
 */
@Serializable
@SerialName("get_current_schedule")
data class GetCurrentSchedule(override val id: String, override val arguments: GetCurrentScheduleArguments) :
    FunctionCall() {
    /**
     * The SerialName matches the name that FunctionCallSerializer maps to this class.
     */
    companion object
}
