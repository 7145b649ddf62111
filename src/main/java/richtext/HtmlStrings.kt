package richtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import r8compose.color
import runtime.call

/**
 * Invented name of the tree's HTML text reading with the composer in hand: [annotate] is
 * [rememberAnnotatedText] (its bold parts in [color]; 0, as ComposeUtilsKt.TextActionButton passes, keeps theirs).
 */
object HtmlStrings {
    fun annotate(text: String, color: Long, composer: Composer, changed: Int): AnnotatedString =
        composer.call { if (color == 0L) rememberAnnotatedText(text) else rememberAnnotatedText(text, color(color)) }
}
