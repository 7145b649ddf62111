package entries

import androidx.compose.runtime.Composer
import planner.task.StructuredSymbol

/** A row of app.ui.content.SwitchingLambda kind 3 (in no file: written from it): the [entry] it draws. */
class EntryRow(val entry: Entry)

/**
 * An entry as app.ui.content.SwitchingLambda kind 3 reads it: its symbol (the icon, by the symbol's name), its title, whether
 * it is completed (the amount then struck through) and its amount, a text shown as it is.
 */
class Entry(val category: StructuredSymbol, private val titleText: String, private val completed: Boolean, val amount: String) {
    @Suppress("UNUSED_PARAMETER")
    fun title(composer: Composer): String = titleText

    fun isCompleted(): Boolean = completed
}
