/*
 * Gives a one-argument callback whose kind chooses how the argument relates to the shared
 * MutableState. Most kinds cast the argument and store it. Kinds 5, 13 and the fallback instead
 * treat the stored value as a function and call it, and kind 10 copies the stored text into the
 * argument. Every kind returns Unit except the fallback, which returns that function's result as a
 * Float.
 */
package app.ai.suggestions

import androidx.compose.runtime.MutableState
import V0.j

// Single-argument callbacks that write to or read from one state; kind selects the body.
internal class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * An argument of the wrong type for the kind throws ClassCastException at its cast.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val next = value as String
                state.value = next
            }
            1 -> {
                val value0 = value as Boolean
                state.value = value0
            }
            2 -> {
                val value0 = value as Boolean
                state.value = value0
            }
            3 -> {
                val value0 = value as S.g_2
                // When the argument's c is true its b is stored, otherwise its a.
                state.value = when {
                    value0.c -> value0.b
                    else -> value0.a
                }
            }
            4 -> {
                val value0 = value as List<*>
                if (state != null) {
                    state.value = value0
                }
            }
            5 -> {
                val value0 = value as v0.b_2
                (state.value as (v0.b_2) -> Unit).invoke(value0)
            }
            6 -> {
                val value0 = value as String
                state.value = value0
            }
            7 -> {
                val value0 = value as L0.G_2
                state.value = value0
            }
            8 -> {
                val value0 = value as L0.G_2
                state.value = value0
            }
            9 -> {
                val value0 = value as L0.G_2
                state.value = value0
            }
            10 -> {
                val value0 = value as V0.x_2
                // Only set the semantics property when the text is not blank.
                if (!(state.value as CharSequence).isBlank()) {
                    val text = state.value as String
                    // The text is written under the V0.s_2.K key of the argument; blank text, such
                    // as spaces only, leaves the argument untouched.
                    value0.j(V0.s_2.K, text)
                }
            }
            11 -> {
                val value0 = value as L0.G_2
                state.value = value0
            }
            12 -> {
                val value0 = value as Boolean
                state.value = value0
            }
            13 -> {
                val value0 = value as Float
                (state.value as (Float) -> Unit).invoke(value0)
            }
            else -> {
                val value0 = value as Float
                // The stored function's result must be a Number, e.g. a result of 2 yields 2.0f;
                // any other type throws ClassCastException.
                return ((state.value as (Float) -> Any?).invoke(value0) as Number).toFloat()
            }
        }
        return Unit
    }
}
