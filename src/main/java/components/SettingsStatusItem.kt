package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * The account's sync status row as account.presentation.settingsItemContent calls it (no file
 * holds it): its icon, [title], the status [annotatedText], and a button labelled [description]
 * that runs [onActionClick]; the row itself runs [onClick].
 */
@Composable
fun SettingsItem(
    title: String,
    iconRes: Int,
    description: String,
    testTag: String,
    annotatedText: AnnotatedString,
    onActionClick: () -> Unit,
    onClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().testTag(testTag).clickable(onClick = onClick).padding(16.dp)) {
        Icon(painterResource(iconRes), contentDescription = null)
        Column(Modifier.padding(start = 12.dp)) {
            Text(title)
            Text(annotatedText)
            TextButton(onClick = onActionClick) { Text(description) }
        }
    }
}
