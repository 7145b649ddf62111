package annotated

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import r8compose.color
import r8compose.textUnit

/** Invented name of `androidx.compose.ui.text.AnnotatedString`. */
typealias StyledString = AnnotatedString

/** Invented name of `androidx.compose.ui.text.AnnotatedString.Builder`. */
typealias StyledStringBuilder = AnnotatedString.Builder

/**
 * `SpanStyle(...)` as app.text4.TextFieldHelper calls it: colour and font size by their packed
 * values (0 = unspecified), the other arguments as the library takes them.
 */
fun TextSpanStyle(
    color: Long = 0L,
    fontSize: Long = 0L,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    baselineShift: BaselineShift? = null,
    textDecoration: TextDecoration? = null,
): SpanStyle =
    SpanStyle(
        color = color(color),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        baselineShift = baselineShift,
        textDecoration = textDecoration,
    )
