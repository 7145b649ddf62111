package app.lambdas

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * The editor's date picker's answer: kind 1 of the R8 group app/lambdas/MultiplexLambda.kt (built by the editor's
 * repeat-dates section, app.ui2.EditorBottomSheetContent), moved as it stands; the group's other kinds stay out
 * of the build or stand moved in CategoryTabRow.kt and app/graph/EditorGraphBuilder.kt.
 */
class MultiplexLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments", "IncorrectFormatting")
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            1 -> {
                val userAction = p as Long
                val state = captured4 as MutableState<Boolean>

                // The flag in captured4 picks which of the two callbacks gets the action; the flag
                // in captured3 is cleared afterwards in both cases.
                if (state.value) {
                    (captured1 as (Any?) -> Any?).invoke(userAction)
                } else {
                    (captured2 as (Any?) -> Any?).invoke(userAction)
                }
                (captured3 as MutableState<Boolean>).value = false
            }
        }
        return Unit
    }
}
