package app.flow

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.ui3.ScreenLambda
import app.ui3.StatePairRow
import app.ui3.StateRow

/**
 * LazyColumnContent kind 1's `scope.item(content = ScreenLambda(..., 11 or 12))`: the written app.ui3.ScreenLambda is the
 * editor route's content (kind 14) and stays so; this item shows kinds 11 and 12 as lazy rows from its fields
 * (first the SettingsState, i.e. the snackbar host).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(content: ScreenLambda) = item {
    if (content.kind == 11) {
        StateRow(content.first as SnackbarHostState, content.second as MutableState<*>, content.third as (Any?) -> Any?)
    } else {
        StatePairRow(content.first as SnackbarHostState, content.second as MutableState<*>, content.third as MutableState<*>)
    }
}
