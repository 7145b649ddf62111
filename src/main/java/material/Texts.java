/*
 * Two stateless static forwarders, one for a String and one for an AnnotatedString. Both take the
 * colour already packed as a long and pass every argument, the composer and the changed, changed1
 * and defaults masks on in the order received, with no conversion.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/** Material 3's {@code Text(String, ...)} under the name app.ui2.ComposeContentLambda's kinds call it by: {@link V.F5_2#d}. */
public final class Texts {
    /**
     * Private, so the class is never instantiated and serves only its static methods.
     */
    private Texts() {
    }

    /**
     * Has the same parameter list and body as TextKt.ComposableThemedTextView, so either can serve
     * a caller with a packed colour; a change to one leaves the other as it was.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        V.F5_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /** Material 3's {@code Text(AnnotatedString, ...)} (app.ui2.ComposeContentLambda kind 17): {@link V.F5_2#e}. */
    public static void annotatedText(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        // Differs from text only in the AnnotatedString and the inlineContent map, which sits
        // between minLines and onTextLayout. The masks pass untouched, so their bits follow this
        // parameter order.
        V.F5_2.e(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
                changed, changed1, defaults);
    }
}
