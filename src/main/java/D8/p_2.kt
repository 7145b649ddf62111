package D8

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.obvanex.R
import runtime.call

/**
 * Kinds 11 and 12 of the R8 lambda group D8.p_2: the timeline top bar's actions (app/flow2/CalendarTopBar.kt,
 * 11 in the bar without the inbox's toggle, 12 in the one with it), written from their caller: the
 * calendar's button, which shows the bar's date picker.
 */
class p_2(private val showDatePicker: MutableState<*>, @Suppress("unused") private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.call<Unit> {
        IconButton(onClick = { (showDatePicker as MutableState<Boolean>).value = true }) {
            Icon(Icons.Filled.DateRange, contentDescription = stringResource(R.string.timeline_select_date))
        }
    }
}
