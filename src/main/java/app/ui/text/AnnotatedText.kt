package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import tasks.text.styledText

/**
 * The string resource's HTML as styled text, under the name app.ai.suggestions.InfoCard calls it:
 * the timeline's [styledText], which its rows call the same way.
 */
@Composable
fun annotatedText(html: String): AnnotatedString = styledText(html)
