package material;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;

/**
 * Invented name of Material 3's {@code TextFieldDefaults}, read as {@code TextFieldDecorations.INSTANCE}:
 * {@code decorationBox} is {@code TextFieldDefaults.DecorationBox} as the tree calls it, without the
 * later {@code shape} parameter (its default, as {@code contentPadding} when null, is taken). The
 * caller's changed bits were laid out for that other parameter list, so none are handed on.
 */
public final class TextFieldDecorations {
    public static final TextFieldDecorations INSTANCE = new TextFieldDecorations();

    private TextFieldDecorations() {
    }

    public void decorationBox(String value, Function2 innerTextField, boolean enabled, boolean singleLine,
            VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, TextFieldColors colors, PaddingValues contentPadding, Function2 container, Composer composer,
            int changed, int changed1, int defaults) {
        // Parameter 14 is shape, 16 contentPadding: their default bits.
        int defaultBits = (1 << 14) | (contentPadding == null ? 1 << 16 : 0) | (container == null ? 1 << 17 : 0);
        TextFieldDefaults.INSTANCE.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
                isError, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, null, colors, contentPadding,
                container, composer, 0, 0, defaultBits);
    }
}
