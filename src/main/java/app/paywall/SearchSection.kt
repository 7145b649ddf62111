package app.paywall

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SnackbarHostState
import com.obvanex.R
import kotlinx.coroutines.CoroutineScope
import runtime.call

/**
 * The link sections above and below SearchListContent mode 1's overview card and entry list (an
 * item body, `(LazyItemScope, Composer, changed)`; modes 1 and 2, the only ones called). It is
 * handed a link's arguments (context, the link_open_failed text, scope, snackbar), so each is a
 * link through the tree's UrlOpener. Its body is in no file: which links they are is a guess, the
 * two of UrlOpener that no built page opens, the notifications' customising (kind 2) and
 * troubleshooting (kind 3) pages. Texts are stand-ins in res/values/search_sections.xml.
 */
class SearchSection(
    private val context: Context,
    private val query: String,
    private val scope: CoroutineScope,
    private val sheet: SnackbarHostState,
    private val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).call {
        TextButton(
            onClick = { UrlOpener(context, query, scope, sheet, if (mode == 1) 2 else 3).invoke() },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        ) {
            Text(stringResource(if (mode == 1) R.string.search_section_customise else R.string.search_section_troubleshoot))
        }
    }
}
