package app.ai.suggestions

import com.obvanex.R

/**
 * A reason of the planner's negative feedback, as ComposableSlotLambda kind 4 offers them (one filter chip
 * each, picked into the form's list of reasons; app/ui/compose/ComposeContentLambda kind 2 shows its
 * [title]). No file of the tree names an entry: these are placeholders, their titles placeholder strings.
 */
enum class InteractionTracker(val title: Int) {
    REASON_1(R.string.ai_feedback_reason_1),
    REASON_2(R.string.ai_feedback_reason_2),
    REASON_3(R.string.ai_feedback_reason_3),
}
