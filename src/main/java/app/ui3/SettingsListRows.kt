package app.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The rows of app.flow.LazyColumnContent's kind 1 (a settings list; no file builds it; kinds 11/12 through app.flow.item), written from their
 * arguments alone: no file shows their texts, which are the states' values and the given title.
 */

/** ScreenLambda kind 11: a row showing [state]'s value; a tap hands the value to [onClick]. */
@Composable
fun StateRow(@Suppress("UNUSED_PARAMETER") snackbar: SnackbarHostState, state: MutableState<*>, onClick: (Any?) -> Any?) {
    ListItem(headlineContent = { Text(state.value.toString()) }, modifier = Modifier.clickable { onClick(state.value) })
}

/** ScreenLambda kind 12: a row showing [state]'s value over [detail]'s. */
@Composable
fun StatePairRow(@Suppress("UNUSED_PARAMETER") snackbar: SnackbarHostState, state: MutableState<*>, detail: MutableState<*>) {
    ListItem(headlineContent = { Text(state.value.toString()) }, supportingContent = { Text(detail.value.toString()) })
}

/** app.actions.ActionItem kind 5: a row of [title]; a tap shows it in [snackbar] on [scope]. */
@Composable
fun TitleActionRow(@Suppress("UNUSED_PARAMETER") context: Context, title: String, scope: CoroutineScope, snackbar: SnackbarHostState) {
    ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable { scope.launch { snackbar.showSnackbar(title) } })
}
