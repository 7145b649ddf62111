package app.text

import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/**
 * A resource text with HTML marks as styled text, written from its caller (app/premium/SheetContent):
 * its bold parts take [color].
 */
fun String.spannedToAnnotatedString(color: Color): AnnotatedString {
    val spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return buildAnnotatedString {
        append(spanned.toString())
        spanned.getSpans(0, spanned.length, StyleSpan::class.java).filter { it.style and Typeface.BOLD != 0 }.forEach {
            addStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold), spanned.getSpanStart(it), spanned.getSpanEnd(it))
        }
    }
}
