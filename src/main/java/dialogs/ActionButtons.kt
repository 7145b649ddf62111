package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import consent.TermsType

/**
 * The buttons of a terms dialog, as terms/TermsContent (modes 0 and 1) calls them: the link to the
 * terms ([onOpenTerms], the tree's UrlOpener for the AI or the cloud privacy page), then decline
 * and accept, the accept button reading [label]. Written from that caller: no file holds its body.
 */
object ActionButtons {
    @Composable
    @JvmStatic
    fun show(
        modifier: Modifier? = null,
        type: TermsType,
        label: String,
        onAccept: () -> Unit,
        onDecline: () -> Unit,
        onOpenTerms: () -> Unit,
    ) {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onOpenTerms) {
                Text(if (type == TermsType.AI) "Read the AI terms" else "Read the cloud terms")
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                TextButton(onClick = onDecline) { Text("Decline") }
                Button(onClick = onAccept) { Text(label) }
            }
        }
    }
}
