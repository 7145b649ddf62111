/*
 * Turns one-argument UI events into updates of a shared MutableState plus calls to a
 * caller-supplied callback. The caseIndex chooses how the incoming value is cast, stored and
 * forwarded.
 */
package app.ui.content

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.ui3.ShowImageFromCamera
import app.ui3.SubmitPrompt

class FieldUpdateCallback(
    private val callback: ( Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any) -> Unit {

    /**
     * Builds the same object but takes the state before the callback, for call sites that pass
     * them in that order.
     */
    constructor(
        state: MutableState<Any?>,
        callback: (Any?) -> Unit,
        caseIndex: Int,
    ) : this(callback, state, caseIndex)

    override fun invoke(value1: Any) {
        when (caseIndex) {
            0 -> {
                val value = value1 as TextFieldValue
                state.value = value
                callback(value.text)
            }
            1 -> {
                // Only a true value forwards anything. The state must already hold a Uri, and if
                // it is null nothing is sent.
                if (value1 as Boolean) {
                    val uri = state.value as Uri?
                    if (uri != null) {
                        callback(ShowImageFromCamera(uri))
                    }
                }
            }
            2 -> {
                val value = value1 as String
                callback(SubmitPrompt(state, value))
            }
            // The Long goes to the callback first, and then the state is reset to false. Any index
            // above 6 takes this same path.
            3, 4, 5 ->  {
                val value = value1 as Long
                callback(value)
                state.value = false
            }
            6 -> {
                val value = value1 as TextFieldValue
                state.value = value
                callback(value.text)
            }
            else -> {
                val value = value1 as Long
                callback(value)
                state.value = false
            }
        }
    }
}
