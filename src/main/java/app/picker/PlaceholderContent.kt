package app.picker

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * The placeholder of the editor's notes field, which its decoration (app.ui2.ComposeContentLambda kind 5)
 * remembers as `PlaceholderContent(style, 0)`: the word "Notes" in [style], shown while the notes are
 * empty (no file holds its body, and the tree names no string for it).
 */
class PlaceholderContent(private val style: TextStyle, @Suppress("unused") private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Material 3's Text with only the text (bit 0) and the style (bit 17) given.
        V.F5_2.d("Notes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070)
        return Unit
    }
}
