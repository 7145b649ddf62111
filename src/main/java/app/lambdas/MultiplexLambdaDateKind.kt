package app.lambdas

import ai.planner.data.AiTask
import androidx.compose.runtime.MutableState
import android.content.Context
import app.callbacks.LazyListScope
import app.paywall2.NotPremiumState
import app.paywall2.PremiumUiState
import app.ui.compose2.ComposableLambda
import app.ui2.ComposeContentLambda
import app.ui3.DeleteTask
import app.ui3.UpdateRecurringTaskWithAnswer
import kotlinx.coroutines.InternalCoroutinesApi
import planner.task.DeleteAnswer
import planner.task.Task

/**
 * The editor's date picker's answer: kind 1 of the R8 group app/lambdas/MultiplexLambda.kt (built by the editor's
 * repeat-dates section, app.ui2.EditorBottomSheetContent), moved as it stands; kinds 2 and 3, moved as they stand
 * too, are the AI planner's delete answers: the answer for a proposal on a recurring task (the planner's AcceptChange,
 * under the name UpdateRecurringTaskWithAnswer) and for deleting a stored task (app.ui3.DeleteTask), each handed to
 * the callback before the dialog's flag is cleared and its dismissal runs (no file builds them). The group's other
 * kinds stay out of the build or stand moved in CategoryTabRow.kt and app/graph/EditorGraphBuilder.kt.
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
            2 -> {
                val deleteAnswer = p as DeleteAnswer
                val callback = captured1 as (Any?) -> Any?
                val task = captured2 as AiTask
                // The recurring-task answer is sent before the flag is cleared and the final
                // callback runs, so that callback sees the update already dispatched.
                val recurringDelete = UpdateRecurringTaskWithAnswer(task, deleteAnswer)
                callback.invoke(recurringDelete)
                (captured3 as MutableState<Boolean>).value = false
                (captured4 as () -> Any?).invoke()
            }
            3 -> {
                val deleteAnswer = p as DeleteAnswer
                val callback = captured1 as (Any?) -> Any?
                val task = captured2 as Task
                val recurringDelete = DeleteTask(task, deleteAnswer, task.id)
                callback.invoke(recurringDelete)
                (captured3 as MutableState<Boolean>).value = false
                (captured4 as () -> Any?).invoke()
            }
            6 -> {
                val lambdaContent = p as LazyListScope
                // Items are added in display order: header, benefits, comparison, the two composed
                // sections, then the footer.
                lambdaContent.item(PremiumUiState.header)
                lambdaContent.item(PremiumUiState.benefits)
                lambdaContent.item(PremiumUiState.comparison)
                val premiumContent = ComposeContentLambda(
                    13,
                    captured1 as NotPremiumState,
                    captured2 as (Any?) -> Any?,
                )
                lambdaContent.item(ComposableLambda(-1366454746, premiumContent, true))
                val contextContent = ComposeContentLambda(
                    14,
                    captured3 as Context,
                    captured4 as () -> Any?,
                )
                lambdaContent.item(ComposableLambda(-1308472473, contextContent, true))
                lambdaContent.item(PremiumUiState.footer)
            }
        }
        return Unit
    }
}
