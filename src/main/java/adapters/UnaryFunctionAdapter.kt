package adapters

import advanced.AdvancedSettingsViewModel
import advanced.updateFirstDayOfWeek
import planner.task.WeekdayEnum

/**
 * R8's group of one-argument function references (the arity, receiver, owner, name and signature of Kotlin's
 * FunctionReferenceImpl, then its flags and the kind). Only the kind the build makes is written: 6, the advanced
 * page's `AdvancedSettingsViewModel::updateFirstDayOfWeek` (app/ui2 ComposableSlotLambda kind 5).
 */
class UnaryFunctionAdapter(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            6 -> (receiver as AdvancedSettingsViewModel).updateFirstDayOfWeek(argument as WeekdayEnum)
            else -> throw IllegalStateException("UnaryFunctionAdapter kind $kind is not written")
        }
        return Unit
    }
}
