package privacy

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The privacy page's title (showSettingsContent's top bar); its body stands nowhere in the tree. */
@Composable
fun PrivacyTitle() {
    Text("Analytics")
}
