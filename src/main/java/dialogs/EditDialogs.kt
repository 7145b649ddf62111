package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import runtime.call

/**
 * The account page's code entry (app.paywall.LazyItemContent mode 3): the code field ([code], the
 * account content's codeState, focused through [focusRequester]); the keyboard's done runs [onDone]
 * (the tree's StatusUpdateAction: verify the code), and "Send a new code" [onResend] (BoundAction
 * kind 21). No file holds it; written from that caller.
 */
object EditDialogs {
    fun EditDialog(
        modifier: Modifier?,
        code: MutableState<Any?>,
        focusRequester: FocusRequester,
        onResend: () -> Any?,
        onDone: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            OutlinedTextField(
                value = code.value as String,
                onValueChange = { code.value = it },
                label = { Text("Code") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            )
            TextButton(onClick = { onResend() }) { Text("Send a new code") }
        }
    }
}
