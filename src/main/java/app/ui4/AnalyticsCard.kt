package app.ui4

import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import privacy.AnalyticsSwitchRow
import richtext.rememberAnnotatedText

/** The privacy settings' analytics choice, moved as it stands from the R8 merge AppUiHelpers. */
object AnalyticsCard {

        @Composable
        @JvmStatic
        fun showAnalyticsCard(modifier: Modifier = Modifier, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
            Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
                Card(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                ) {
                    AnalyticsSwitchRow(Modifier, enabled, onCheckedChange)
                }
                val description = SpannableStringBuilder(stringResource(2131821134)).toString()
                val text = rememberAnnotatedText(description)
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
}
