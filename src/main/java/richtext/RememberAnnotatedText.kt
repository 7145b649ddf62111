package richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * A resource text with its markup as styled text (`rememberAnnotatedText(text)`: the screens pass
 * their string resources, whose bold parts and links are HTML tags). The tree does not hold it;
 * written from its callers, over Compose's HTML reading.
 */
@Composable
fun rememberAnnotatedText(text: String): AnnotatedString = remember(text) { AnnotatedString.fromHtml(text) }
