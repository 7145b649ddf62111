package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import tasks.text.styledText

/**
 * The string resource's HTML as styled text, under the name app.ai.suggestions.InfoCard calls it:
 * the timeline's [styledText], which its rows call the same way.
 */
@Composable
fun annotatedText(html: String): AnnotatedString = styledText(html)

/**
 * The same with a packed colour for its links, as app.premium.PrivacyItemContent calls it; its
 * callers pass 0 (no colour of their own): then the links keep the text's style.
 */
@Composable
fun annotatedText(html: String, linkColor: Long): AnnotatedString =
    if (linkColor == 0L) styledText(html)
    else AnnotatedString.fromHtml(html, TextLinkStyles(SpanStyle(color = Color(linkColor.toULong()))))
