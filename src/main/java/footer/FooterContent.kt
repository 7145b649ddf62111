package footer

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.paywall.EnergyState
import app.paywall.UrlOpener
import com.obvanex.R
import kotlinx.coroutines.CoroutineScope
import runtime.call

/**
 * The energy monitor list's footer (app.paywall.SearchListContent mode 0, after the switch and the
 * daily limit): an item body, `(LazyItemScope, Composer, changed)`. It is handed the link's
 * arguments (context, the link_open_failed text, scope, snackbar), so it is written as the page's
 * footnote link, the tree's energy monitor link (UrlOpener kind 0). No file holds its body; its
 * text is a stand-in in res/values/settings.xml.
 */
class FooterContent(
    private val state: EnergyState,
    private val context: Context,
    private val query: String,
    private val scope: CoroutineScope,
    private val sheet: SnackbarHostState,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).call {
        TextButton(
            onClick = { UrlOpener(context, query, scope, sheet, 0).invoke() },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        ) {
            Text(stringResource(R.string.energy_monitor_footer), style = MaterialTheme.typography.bodySmall)
        }
    }
}
