package app.html

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * An HTML text as an annotated string (app.ui2.ComposeContentLambda kind 17: `HtmlText.annotated(html, 0L, composer, 1)`):
 * ui-text's `AnnotatedString.fromHtml`; the packed colour (its links', a guess) is left at the default, as the kind's
 * default bit asks.
 */
object HtmlText {
    @Suppress("UNUSED_PARAMETER")
    fun annotated(html: String, linkColor: Long, composer: Composer, defaults: Int): AnnotatedString = AnnotatedString.fromHtml(html)
}
