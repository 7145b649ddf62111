/*
 * Gives callers that already hold the composer one static entry point that hands a text field's
 * arguments straight to foundation's BasicTextField; nothing is checked or changed on the way, so
 * each argument means there exactly what it means here.
 */
package app.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Invented name of foundation's BasicTextFieldKt: {@code basicTextField} is {@code BasicTextField(String, ...)}, called with the composer in hand. */
public final class BasicTextFields {
    /**
     * The class is only a static holder, and the private constructor keeps it from being
     * instantiated.
     */
    private BasicTextFields() {
    }

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource,
            Brush cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        // The arguments go in BasicTextField's own parameter order, and changed, changed1 and
        // defaults pass through untouched, so the caller's bitmasks must be built for that same
        // order.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
                composer, changed, changed1, defaults);
    }
}
