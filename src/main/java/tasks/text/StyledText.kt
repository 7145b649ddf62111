package tasks.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.text4.TextFieldHelper.toAnnotatedString

/**
 * The row texts' HTML (`<em>` marks the minutes) as styled text, under the name the timeline's task
 * row calls it: the tree's TextFieldHelper.toAnnotatedString.
 */
@Composable
fun styledText(html: String): AnnotatedString = html.toAnnotatedString()
