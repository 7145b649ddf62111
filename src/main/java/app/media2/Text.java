/*
 * Two static entry points let Java draw a string with Material 3's text styling. Draw only
 * forwards to render, and render forwards every argument in order to the call below. Both names
 * therefore behave identically and share the caller's composer, change words and defaults mask.
 */
package app.media2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/** Invented name of Material 3's {@code Text(String, ...)} as the editor's error banner calls it: {@link V.F5_2#d}. */
public final class Text {
    /**
     * Only static forwarders live here, so no instance is made.
     */
    private Text() {
    }

    /**
     * Colour, font size, letter spacing and line height arrive as packed Long values, the form
     * Java sees for Compose's inline value classes; overflow arrives as its Int.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Two change words, changed and changed1, are passed because the 17 parameters need more
        // change bits than one int holds. Swapping them would misreport which arguments changed.
        V.F5_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /** The same text, under the name app.ai.suggestions.TextLambda calls it by. */
    public static void Draw(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Going through render keeps both names on one path, so any change to render reaches Draw
        // too.
        render(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
