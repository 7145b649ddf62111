package material;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;

/**
 * Invented name of Material 3's {@code TextFieldDefaults} as the editor's notes field (app.ui2.ComposeContentLambda
 * kind 5) reads it, composer in hand: {@code colors} is {@code TextFieldDefaults.colors} with the two containers and
 * the two indicator lines given ({@link app.media2.TextFieldDefaults#textFieldColors}, a 0 keeping the disabled
 * container's default), {@code decorationBox} is {@code TextFieldDefaults.DecorationBox} with all its parameters
 * (a null shape, padding or container takes the default).
 */
public final class FieldDefaults {
    public static final FieldDefaults instance = new FieldDefaults();
    public static final FieldDefaults INSTANCE = instance;

    private FieldDefaults() {
    }

    public static TextFieldColors colors(long focusedContainer, long unfocusedContainer, long disabledContainer,
            long focusedIndicator, long unfocusedIndicator, Composer composer, int defaults) {
        return app.media2.TextFieldDefaults.textFieldColors(focusedContainer, unfocusedContainer, disabledContainer,
                focusedIndicator, unfocusedIndicator, composer, defaults).colors;
    }

    public void decorationBox(String value, Function2 innerTextField, boolean enabled, boolean singleLine,
            VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, Shape shape, TextFieldColors colors, PaddingValues contentPadding, Function2 container,
            Composer composer, int changed, int changed1, int defaults) {
        // Parameter 14 is shape, 16 contentPadding, 17 container: their default bits.
        int defaultBits = (shape == null ? 1 << 14 : 0) | (contentPadding == null ? 1 << 16 : 0) | (container == null ? 1 << 17 : 0);
        TextFieldDefaults.INSTANCE.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
                isError, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, shape, colors, contentPadding,
                container, composer, 0, 0, defaultBits);
    }
}
