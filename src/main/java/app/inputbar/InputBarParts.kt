package app.inputbar

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.InputViewUiState
import com.obvanex.R

// The AI planner input bar's parts that its body (app.ai.suggestions.MediaContent) calls with the
// composer in hand (InputBarParts.header, imagePreview, footer; ActionRunner kind 1 restarts the
// footer as InputComponents.InputBar) and no file holds: written from those callers. The send and
// the progress are the planner screen's written prompt field's, moved here.

/**
 * Above the field: while a prompt is typed and no request runs, its clear ([onClear], the bar's
 * ClearInput). The picture picker ([onPickPicture]) is not offered: no picker is started in this
 * build (the planner sends the picture a picture example sets).
 */
@Composable
fun InputBarHeader(state: InputViewUiState, onEvent: (Any?) -> Unit, onPickPicture: () -> Unit, onClear: () -> Unit) {
    if (state.prompt.isEmpty() || state.isLoading) return
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = onClear) {
            Icon(Icons.Filled.Clear, stringResource(R.string.ai_planner_clear))
        }
    }
}

/** The prompt's picture, by its name. */
@Composable
fun InputImagePreview(uri: Uri) {
    Text(uri.lastPathSegment ?: uri.toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
}

/**
 * Below the field: the send of the typed [text] ([onSubmit], then [onDismiss]), enabled once a text
 * is typed; while the planner works, its progress.
 */
@Composable
fun InputBarFooter(state: InputViewUiState, text: String, onEvent: (Any?) -> Unit, onSubmit: (Any?) -> Unit, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.padding(8.dp))
        } else {
            IconButton(onClick = { onSubmit(text); onDismiss() }, enabled = text.isNotEmpty()) {
                Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.ai_planner_submit))
            }
        }
    }
}

/** The picture button's icon (app.ai.suggestions.SuggestionContents.buttonContent). */
@Composable
fun PictureButtonIcon() {
    Icon(Icons.Filled.Add, stringResource(R.string.ai_planner_add_picture))
}
