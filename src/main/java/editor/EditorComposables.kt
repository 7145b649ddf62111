@file:JvmName("EditorComposables")
@file:OptIn(ExperimentalMaterial3Api::class)

package editor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.SavedStateHandle
import app.di.PremiumNavigationLambda
import app.editor.ui.EditorScreen
import app.ui.content.EditTask
import app.ui.content.EditorActionHandler
import app.ui.content.EditorLazyColumnContent
import app.ui.content.EditorTaskViewEntity
import app.ui.content.EditorUiState
import app.ui.content.EditorViewModel
import app.ui.content.SymbolKeyLoader
import app.ui2.DurationMinutes
import app.ui2.LoadAsync
import app.ui2.TimePickerSheet

/*
 * The editor's host, written under the names the tree's restart lambdas call: app/ui/content/ActionRunner kind 0
 * restarts EditorComposables.EditorHost (the route's editor), DispatchTask kinds 0 and 1 restart EditorComposables.EditorContent and EditorSheet over the view model, a flag, the state, the length
 * presets, eight states, the symbol opener and the premium opener; the tree holds no body for them. Their slots are
 * those of the tree's EditorLazyColumnContent, in its order (the tree does not show which state goes in which slot;
 * the eighth is read by neither: no reader of it stands in the tree). The states are the screen's, so the list and
 * its sheet share them.
 */

/**
 * The editor route's host (app/ui/content/ActionRunner kind 0 restarts it with these five arguments): the editor
 * over [viewModel], whose symbol picked on the symbols route comes back in the entry's [savedStateHandle] as
 * "symbolKey" ("id:resource"); the tree's SymbolKeyLoader sends it as UpdateIcon and removes it. [onOpenSymbols] opens
 * the picker on a symbol's id, [onFinish] hands the editor's result back and leaves (closing leaves with none).
 */
@Composable
fun EditorHost(
    viewModel: EditorViewModel,
    onOpenSymbols: (String) -> Unit,
    onFinish: (Map<String, Any?>) -> Unit,
    premiumNavigation: PremiumNavigationLambda,
    savedStateHandle: SavedStateHandle,
) {
    val symbolKey = savedStateHandle.getStateFlow<String?>("symbolKey", null).collectAsState()
    LaunchedEffect(symbolKey.value) {
        SymbolKeyLoader(symbolKey, viewModel, savedStateHandle, null).invoke(this, null)
    }
    EditorScreen(viewModel, { onFinish(emptyMap()) }, onOpenSymbols, onFinish, premiumNavigation)
}

/**
 * The editor's list: the tree's EditorLazyColumnContent (its items in app/ui/content/EditorListItems.kt) in a lazy
 * column over [state]; the symbol button opens the picker through [onOpenSymbols].
 */
@Composable
fun EditorContent(
    viewModel: EditorViewModel,
    enabled: Boolean,
    state: EditorUiState,
    presets: List<Int>,
    subtasks: MutableState<Boolean>,
    lengthPicker: MutableState<String>,
    titleState: MutableState<String>,
    checkedState: MutableState<Boolean>,
    durationState: MutableState<Int>,
    iconState: MutableState<String?>,
    extraState: MutableState<String?>,
    extra: MutableState<Any?>,
    onOpenSymbols: (String) -> Unit,
    premiumNavigation: PremiumNavigationLambda,
) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val content = EditorLazyColumnContent(
        state, enabled, {}, viewModel, subtasks, scope, u0.h.of(focusManager), lengthPicker, titleState, presets,
        checkedState, durationState, onOpenSymbols, iconState, extraState,
    )
    LazyColumn(Modifier.fillMaxSize(), content = content)
}

/**
 * The list's sheet: the tree's length sheet (app/ui2/TimePickerSheet: hour and minute wheels, the length presets,
 * Done) while the list's length-picker flag [lengthPicker] stands (raised, typed loosely, by the timed panel's opener,
 * the tree's LaunchAction kind 2). Done sends the length through the tree's EditorActionHandler kind 7
 * (DurationSelectedOnPicker) and hides the sheet through the tree's launcher (LoadAsync kind 0), which lowers the flag
 * once the sheet is hidden.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditorSheet(
    viewModel: EditorViewModel,
    enabled: Boolean,
    state: EditorUiState,
    presets: List<Int>,
    subtasks: MutableState<Boolean>,
    lengthPicker: MutableState<String>,
    titleState: MutableState<String>,
    checkedState: MutableState<Boolean>,
    durationState: MutableState<Int>,
    iconState: MutableState<String?>,
    extraState: MutableState<String?>,
    extra: MutableState<Any?>,
    onOpenSymbols: (String) -> Unit,
    premiumNavigation: PremiumNavigationLambda,
) {
    val open = lengthPicker as MutableState<Any?>
    if (open.value == true && state is EditTask) LengthSheet(state.bundle, presets, viewModel, open)
}

@Composable
private fun LengthSheet(task: EditorTaskViewEntity, presets: List<Int>, viewModel: EditorViewModel, open: MutableState<Any?>) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val onLength = remember(viewModel) { EditorActionHandler(viewModel, 7) }
    ModalBottomSheet(onDismissRequest = { open.value = false }, sheetState = sheetState) {
        val choice = remember { mutableStateOf<Any?>(task.duration) }
        val minutes = remember { mutableStateOf(task.duration) }
        val sheet = TimePickerSheet(
            presets.map { DurationMinutes(it) },
            onConfirm = { onLength(it); LoadAsync(scope, sheetState, open, null, 0).invoke() },
            onTimeChange = { minutes.value = it },
            contentColor = MaterialTheme.colorScheme.primary.value.toLong(),
            totalMinutes = minutes.value,
            state = choice,
        )
        sheet(this, currentComposer, 0)
    }
}

/**
 * A two-way choice over the editor's state (app/ui/content/ActionHandler kind 0 restarts it; no file holds it):
 * two buttons, enabled while [enabled], handing [source] to [onAccept] (OK) or [onReject] (Cancel).
 */
@Composable
fun ScreenSourceToggle(source: app.ui.content.ScreenSource, enabled: Boolean, onAccept: (app.ui.content.ScreenSource) -> Unit, onReject: (app.ui.content.ScreenSource) -> Unit) {
    androidx.compose.foundation.layout.Row {
        androidx.compose.material3.TextButton(onClick = { onReject(source) }, enabled = enabled) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
        }
        androidx.compose.material3.TextButton(onClick = { onAccept(source) }, enabled = enabled) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
        }
    }
}
