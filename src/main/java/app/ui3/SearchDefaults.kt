package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/**
 * The search field's slots that app/ui3/TroubleshootScreen reads from R8's singletons under these
 * names (no file holds their bodies: written from the slots they fill): [shape] is the clear
 * button's icon, [placeholder] the empty field's hint, [colors] the leading search icon.
 */
object SearchDefaults {
    @JvmField
    val shape: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.search_clear)) }

    @JvmField
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.search_hint)) }

    @JvmField
    val colors: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
}
