package app.media2;

import androidx.compose.runtime.Composer;

/** Invented name of Material 3's {@code TextFieldDefaults} as app/ui3's search field reads its colours: {@link OutlinedTextFieldKt#searchFieldColors}. */
public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();

    private TextFieldDefaults() {
    }

    public static TextFieldColors textFieldColors(long focusedContainer, long unfocusedContainer, long disabledContainer,
            long focusedIndicator, long unfocusedIndicator, Composer composer, int defaults) {
        return OutlinedTextFieldKt.searchFieldColors(focusedContainer, unfocusedContainer, disabledContainer,
                focusedIndicator, unfocusedIndicator, composer, 0);
    }
}
