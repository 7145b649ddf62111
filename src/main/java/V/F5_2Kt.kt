/*
 * Adapts Material 3's two Text overloads to JVM-typed arguments. Colour, font size, letter spacing
 * and line height arrive as packed Longs and overflow as an Int, and the r8compose helpers unpack
 * them before the real call. Nullable reference parameters let a Java caller pass null, and each
 * function swaps that null for the library default. The two functions differ only in the text type
 * and in how they handle a null trailing lambda and a null inline-content map.
 */
@file:JvmName("F5_2Kt")

package V

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import r8compose.color
import r8compose.textOverflow
import r8compose.textUnit

/**
 * Material 3 `Text(String, ...)` with its parameters in the real order and with the real
 * defaults, the inline-class ones declared by their JVM types (Color and TextUnit as Long,
 * TextOverflow as Int) so that Java can name it; [F5_2.d] forwards to it.
 */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    autoSize: TextAutoSize? = null,
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    // Each null reference argument gets a default here: modifier becomes the empty Modifier,
    // textAlign becomes TextAlign.Unspecified and style becomes the current LocalTextStyle, so a
    // forwarded null textAlign lays out as if none were given. onTextLayout and autoSize pass
    // through unchanged, even when null, because this String overload accepts null for both.
    // Packed Longs go through color and textUnit, and overflow goes through textOverflow.
    Text(
        text,
        modifier ?: Modifier,
        color(color),
        autoSize,
        textUnit(fontSize),
        fontStyle,
        fontWeight,
        fontFamily,
        textUnit(letterSpacing),
        textDecoration,
        textAlign ?: TextAlign.Unspecified,
        textUnit(lineHeight),
        textOverflow(overflow),
        softWrap,
        maxLines,
        minLines,
        onTextLayout,
        style ?: LocalTextStyle.current,
    )
}

/** Material 3 `Text(AnnotatedString, ...)` in the same way; [F5_2.e] forwards to it. */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    autoSize: TextAutoSize? = null,
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = emptyMap(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    // Same mapping as in text, plus two more null substitutions for this overload: a null
    // inlineContent becomes an empty map, and a null onTextLayout becomes a no-op lambda, so e may
    // pass null for either.
    Text(
        text,
        modifier ?: Modifier,
        color(color),
        autoSize,
        textUnit(fontSize),
        fontStyle,
        fontWeight,
        fontFamily,
        textUnit(letterSpacing),
        textDecoration,
        textAlign ?: TextAlign.Unspecified,
        textUnit(lineHeight),
        textOverflow(overflow),
        softWrap,
        maxLines,
        minLines,
        inlineContent ?: emptyMap(),
        onTextLayout ?: {},
        style ?: LocalTextStyle.current,
    )
}
