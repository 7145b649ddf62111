package app.paywall2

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
import androidx.compose.ui.unit.dp

/**
 * One line of the paywall's feature list, as ScreenContent calls it (`ColumnMeasurer(modifier,
 * text)`); its body stands nowhere in the tree, so it is written plainly from those calls: the
 * premium mark and the feature's text.
 */
@Composable
fun ColumnMeasurer(modifier: Modifier, text: String) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_premium),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Text(text, Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.onSurface)
    }
}
