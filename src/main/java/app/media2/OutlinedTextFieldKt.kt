@file:JvmName("OutlinedTextFieldKt")

package app.media2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Material 3's filled `TextField(TextFieldValue, ...)` under the invented name Java calls
 * (app/ui3/TroubleshootScreen's search field), its 23 parameters in order with the real defaults so
 * the compiler's tail is the caller's; [colors] is the caller's [TextFieldColors].
 */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: Function2<*, *, *>? = null,
    placeholder: Function2<*, *, *>? = null,
    leadingIcon: Function2<*, *, *>? = null,
    trailingIcon: Function2<*, *, *>? = null,
    prefix: Function2<*, *, *>? = null,
    suffix: Function2<*, *, *>? = null,
    supportingText: Function2<*, *, *>? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) {
    TextField(
        value, onValueChange, modifier ?: Modifier, enabled, readOnly, textStyle ?: LocalTextStyle.current,
        slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix),
        slot(supportingText), isError,
        visualTransformation ?: VisualTransformation.None, keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions ?: KeyboardActions.Default, singleLine, maxLines, minLines, interactionSource,
        shape ?: androidx.compose.material3.TextFieldDefaults.shape,
        colors?.colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
    )
}

/** A slot as Java hands it (a composable lambda object) in the type Material 3 takes. */
@Suppress("UNCHECKED_CAST")
private fun slot(content: Function2<*, *, *>?) = content as (@Composable () -> Unit)?

/** The colours that app.media2.TextFieldDefaults.textFieldColors makes, under the invented name Java holds them by. */
class TextFieldColors(@JvmField val colors: androidx.compose.material3.TextFieldColors)

/**
 * Material 3's `TextFieldDefaults.colors` as the search field asks for it: both containers in the
 * given colour, the indicator lines in the given ones; a 0 (R8's placeholder for a default) keeps
 * the disabled container's default.
 */
@Composable
fun searchFieldColors(
    focusedContainer: Long,
    unfocusedContainer: Long,
    disabledContainer: Long,
    focusedIndicator: Long,
    unfocusedIndicator: Long,
): TextFieldColors {
    val defaults = androidx.compose.material3.TextFieldDefaults.colors()
    return TextFieldColors(
        androidx.compose.material3.TextFieldDefaults.colors(
            focusedContainerColor = r8compose.color(focusedContainer),
            unfocusedContainerColor = r8compose.color(unfocusedContainer),
            disabledContainerColor = if (disabledContainer == 0L) defaults.disabledContainerColor else r8compose.color(disabledContainer),
            focusedIndicatorColor = r8compose.color(focusedIndicator),
            unfocusedIndicatorColor = r8compose.color(unfocusedIndicator),
        ),
    )
}
