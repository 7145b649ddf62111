package text

import androidx.compose.runtime.Composer
import runtime.call

/** app.ui.text's `annotatedText(html, linkColor)` (the HTML as styled text), with the composer in hand. */
fun annotatedText(html: String, linkColor: Long, composer: Composer, changed: Int): AnnotatedString =
    composer.call { app.ui.text.annotatedText(html, linkColor) }
