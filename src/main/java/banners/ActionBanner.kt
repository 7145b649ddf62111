package banners

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The banner of app.ui3.itemContent variant 2, handed only its tap: no file holds it and the tree gives
 * it no text, so it is a plain full-width button with Android's "OK".
 */
@Composable
fun ActionBanner(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(android.R.string.ok))
    }
}
