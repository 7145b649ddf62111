package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list section's title, as the screens' lists call it (`SectionHeader(modifier, title)`); its
 * body stands nowhere in the tree, so it is written plainly from those calls.
 */
@Composable
fun SectionHeader(modifier: Modifier?, title: String) {
    Text(
        text = title,
        modifier = (modifier ?: Modifier).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleSmall,
    )
}
