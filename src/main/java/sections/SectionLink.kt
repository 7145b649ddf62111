package sections

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/** A settings section's link: a text button (its label a placeholder text) running [onClick]. */
@Composable
fun sectionLink(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.settings_section_link)) }
}
