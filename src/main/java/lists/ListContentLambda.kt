package lists

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import app.paywall.UrlOpener
import kotlinx.coroutines.CoroutineScope
import sections.sectionLink
import settings.SettingsListModel

/**
 * A settings list's content (app/ui2 ComposableSlotLambda kind 6 builds kind 3 over the list's model and the captures
 * of the tree's [UrlOpener]: the context, the link's error message, the scope and the snackbar). Its body stands in
 * no file: written as the model's rows, one text each, then the link to the help site.
 */
class ListContentLambda(
    private val model: SettingsListModel,
    private val context: Context,
    private val errorMessage: String,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(model.entries) { Text(it) }
        val openHelp = UrlOpener(context, errorMessage, scope, snackbarHostState, 14)
        list.item { sectionLink { openHelp.invoke() } }
    }
}
