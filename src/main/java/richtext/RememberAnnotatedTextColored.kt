package richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * A resource text with its markup as styled text, its bold parts also in [color]
 * (`rememberAnnotatedText(text, colorPrimary)`: the repeat interval's label, whose number is bold).
 * The tree does not hold it; written from its caller, over Compose's HTML reading.
 */
@Composable
fun rememberAnnotatedText(text: String, color: Color): AnnotatedString = remember(text, color) {
    val styled = AnnotatedString.fromHtml(text)
    buildAnnotatedString {
        append(styled)
        for (span in styled.spanStyles) {
            if (span.item.fontWeight != null) addStyle(SpanStyle(color = color), span.start, span.end)
        }
    }
}
