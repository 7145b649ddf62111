@file:JvmName("OptionSheets")

package io.sentry.config

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import choices.ChoiceSet
import editor.ui.selectionSheet

/**
 * The sheet over a [ChoiceSet], as app.ai.suggestions.MultiArgInvoker kind 2 restarts it: no file
 * holds it; the same sheet as its kind 7 (editor.ui.editorSheet).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun optionSheet(
    visible: Boolean,
    sheetState: SheetState,
    selection: ChoiceSet,
    title: String,
    onSelect: (ChoiceSet) -> Unit,
    onDismiss: () -> Unit,
) = selectionSheet(visible, sheetState, selection, title, onSelect, onDismiss)
