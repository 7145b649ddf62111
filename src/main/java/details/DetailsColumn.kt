package details

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.Text
import models.BodyData
import models.HeaderData

// A widget's details column as app.ui3.detailsColumnContent calls it (Glance); no body of either
// stands in the tree and nothing calls that column, so they are written from that call.

/** The column's header: its [title], and its [subtitle] when [expanded]; a tap hands both to [onChange]. */
@Composable
fun DetailsHeader(header: HeaderData, title: String, subtitle: String, expanded: Boolean, onChange: (String, String) -> Unit) {
    Text(title, GlanceModifier.clickable { onChange(title, subtitle) })
    if (expanded) {
        Text(subtitle)
    }
}

/** The column's body: when [expanded], a gap of [spacing] dp under the header. */
@Composable
fun DetailsBody(body: BodyData, spacing: Float, expanded: Boolean) {
    if (expanded) {
        Spacer(GlanceModifier.height(spacing.dp))
    }
}
