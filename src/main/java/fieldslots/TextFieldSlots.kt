package fieldslots

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui3.InputViewUiState
import com.obvanex.R

// The AI planner prompt field's slots that its decoration (app.ai.suggestions.PromptDecorationBox)
// remembers as TextFieldSlotLambda kinds 2 and 3; no file holds them: written from that caller.

/** The field's hint, in the field's text style, shown while the prompt is empty. */
@Composable
fun PromptHint(state: InputViewUiState, textStyle: TextStyle) {
    Text(stringResource(R.string.ai_planner_prompt_hint), style = textStyle)
}

/** The field's container: Material 3's text field container in the field's colours. */
@Composable
fun PromptFieldContainer(interactionSource: InteractionSource, colors: TextFieldColors) {
    TextFieldDefaults.Container(enabled = true, isError = false, interactionSource = interactionSource, colors = colors)
}
