package tasks.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * The row texts' HTML (`<em>` marks the minutes) as styled text. Written from its caller, the
 * timeline's task row.
 */
@Composable
fun styledText(html: String): AnnotatedString = AnnotatedString.fromHtml(html)
