package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A row of an icon, a title and a description, moved as it stands from the R8 merge AppUiHelpers. */
object LabeledValue {

        @Composable
        @JvmStatic
        fun showLabeledValue(modifier: Modifier = Modifier, iconRes: Int, titleRes: Int, descriptionRes: Int) {
            Row(modifier = modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp).size(24.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Column {
                    Text(
                        text = stringResource(titleRes),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = stringResource(descriptionRes),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
}

/** The package-level name the terms screen's pieces call it by (with a null modifier for none). */
@Composable
fun showLabeledValue(modifier: Modifier?, iconRes: Int, titleRes: Int, descriptionRes: Int) {
    LabeledValue.showLabeledValue(modifier ?: Modifier, iconRes, titleRes, descriptionRes)
}

/**
 * The terms screen's space above its sections (app.terms.SectionContent's spacerItem calls it with
 * only a modifier); its body stands nowhere in the tree, so it is the space that modifier gives.
 */
@Composable
fun showSectionHeader(modifier: Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier)
}
