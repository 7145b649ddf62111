package formatting

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** The name the account's status row calls the tree's HTML-to-styled-text conversion by. */
@Composable
fun styledText(html: String): AnnotatedString = tasks.text.styledText(html)
