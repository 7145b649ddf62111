@file:JvmName("JobDetails")

package app.jobs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A titled text under the name the tree's restart lambda app.compose.lambdas.ActionLambda (kind 4) calls; no body or
 * other caller of it stands in the tree, so it is written from that restart alone: [title] in the [color] over [text].
 */
@Composable
fun JobInfo(title: String, text: String, color: Long) {
    Column {
        Text(title, color = Color(color.toULong()), style = MaterialTheme.typography.titleSmall)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
