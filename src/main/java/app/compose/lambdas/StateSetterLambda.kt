/*
 * Writes its argument into taskState: kind 0 casts it to Boolean and sets checked, while any other
 * kind casts it to String and sets text.
 */
package app.compose.lambdas

import app.ui.content.CardContentState

class StateSetterLambda(val taskState: CardContentState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val value = p1 as Boolean
                taskState.checked.value = value
            }

            else -> {
                val text = p1 as String
                taskState.text.value = text
            }
        }
        return Unit
    }
}
