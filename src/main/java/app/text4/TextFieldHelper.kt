/*
 * Turns an HTML string into a styled string for Compose text. The string is parsed with Android's
 * Html in compact mode and its characters are copied into an empty builder. Each Android span
 * found on the parsed text is then mapped to a TextSpanStyle over the same start and end offsets.
 * The offsets line up because the builder starts empty and holds exactly the parsed characters.
 * spanColor defaults to the color read from ColorSchemeKey.local at composition.
 */
package app.text4

import android.graphics.Typeface
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import annotated.StyledString
import annotated.StyledStringBuilder
import annotated.TextSpanStyle
import dimension.TextUnits
import font.FontStyle
import font.FontWeight
import graphics.ColorConversions
import textstyle.BaselineShift
import textstyle.TextDecoration
import app.media2.ColorSchemeKey
import unit.TextUnit

object TextFieldHelper {
    @Composable
    @JvmStatic
    fun String.toAnnotatedString(
        spanColor: Long = ColorSchemeKey.local.current.color,
    ): StyledString {
        // Compact mode separates block-level elements with a single newline rather than blank
        // lines.
        val spanned =
            Html.fromHtml(
                this,
                Html.FROM_HTML_MODE_COMPACT,
            )

        val builder = StyledStringBuilder()

        // If the parsed text is already a StyledString, its own styles come along; otherwise only
        // the plain characters are copied and styling comes from the loop below.
        if ((spanned as CharSequence) is StyledString)
            builder.appendStyled(spanned)
        else builder.text.append(spanned)

        // Asking for Any returns every span over the whole text, whatever its type.
        val spans =
            spanned.getSpans(0, spanned.length, Any::class.java)

        spans.forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)

            // Span types not listed here, and a StyleSpan with a normal style, add nothing.
            when (span) {
                is StyleSpan ->
                    when (span.style) {
                        Typeface.BOLD ->
                            builder.addStyle(
                                TextSpanStyle(fontWeight = FontWeight.Bold),
                                start,
                                end,
                            )
                        Typeface.ITALIC ->
                            builder.addStyle(
                                TextSpanStyle(color = spanColor, fontWeight = FontWeight.Bold),
                                start,
                                end,
                            )
                        Typeface.BOLD_ITALIC ->
                            builder.addStyle(
                                TextSpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    fontStyle = FontStyle(1),
                                ),
                                start,
                                end,
                            )
                    }
                is UnderlineSpan ->
                    builder.addStyle(
                        TextSpanStyle(textDecoration = TextDecoration.Underline),
                        start,
                        end,
                    )
                is ForegroundColorSpan -> {
                    // The span's ARGB int is converted to the builder's color type.
                    builder.addStyle(
                        TextSpanStyle(color = ColorConversions.fromArgb(span.foregroundColor)),
                        start,
                        end,
                    )
                }
                is RelativeSizeSpan -> {
                    // 16sp scaled by the span's relative size, keeping the unit type bits
                    val baseSize = TextUnits.sp(16)
                    // Example: a sizeChange of 1.5 gives 16 times 1.5, which is 24, in the same
                    // unit as sp(16).
                    val sizeChange = span.sizeChange
                    TextUnits.checkArithmetic(baseSize)
                    val scaledSize = TextUnits.pack(
                        TextUnit.getValue(baseSize) * sizeChange,
                        0xff00000000L and baseSize,
                    )
                    // Relatively sized text is also drawn bold.
                    builder.addStyle(
                        TextSpanStyle(
                            fontSize = scaledSize,
                            fontWeight = FontWeight.Bold,
                        ),
                        start,
                        end,
                    )
                }
                is SuperscriptSpan -> {
                    // Superscript text is always 10sp, whatever the size around it, and is shifted
                    // by BaselineShift(0.5f).
                    builder.addStyle(
                        TextSpanStyle(
                            fontSize = TextUnits.sp(10),
                            baselineShift = BaselineShift(0.5f),
                        ),
                        start,
                        end,
                    )
                }
            }
        }
        return builder.build()
    }
    // buildNetworkRequest (WorkManager's NetworkRequestCompat builder, library code) stands in NetworkRequestBuilder.kt.
}
