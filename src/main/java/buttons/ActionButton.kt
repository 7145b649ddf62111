package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A screen's main action, a full-width button with its label in the given colours
 * (`ActionButton(modifier, text, containerColor, contentColor, onClick)`, as the paywall and the
 * onboarding's steps call it); its body stands nowhere in the tree, so it is written from those calls.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) { Text(text) }
}

/**
 * The planner start screen's action (app.ui3.sheetActionContent: `ActionButton(modifier, onClick)`),
 * shown to a user without premium once the subscription is known: a button that opens the premium
 * sheet ([onClick]).
 */
@Composable
fun ActionButton(modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { Text(androidx.compose.ui.res.stringResource(com.obvanex.R.string.ai_planner_premium)) }
}
