package app.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

/**
 * The HTML-to-styled-text helper under the name the Kotlin lambdas call with the composer by hand
 * ({@code TextFieldHelper.styled(text, spanColor, composer, changed)}); the job is the tree's
 * {@link app.text4.TextFieldHelper#toAnnotatedString}, which this forwards to.
 */
public final class TextFieldHelper {
    private TextFieldHelper() {
    }

    public static AnnotatedString styled(String text, long spanColor, Composer composer, int changed) {
        return app.text4.TextFieldHelper.toAnnotatedString(text, spanColor, composer, changed, 0);
    }
}
