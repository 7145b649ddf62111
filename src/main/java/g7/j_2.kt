package g7

import androidx.compose.runtime.Composer
import app.flow2.SelectionChip

/** The R8 lambda g7.j_2: the restart of app/flow2's [SelectionChip]. */
class j_2(
    private val index: Int,
    private val changed: Int,
    private val onClick: Function0<*>,
    private val selected: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SelectionChip(index, this.changed or 1, composer, onClick, selected)
}
