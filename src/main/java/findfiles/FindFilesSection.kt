package findfiles

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A section of the file finder's list (app.ai.suggestions.HostLambda kind 3 adds them in the order header (0),
 * results, search bar (1), filter tabs (2)); no file holds their bodies and the view model has no member any
 * file reads: each section shows its title.
 */
class FindFilesSection(private val viewModel: FindFilesViewModel, private val mode: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Text(TITLES[mode]) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    private companion object {
        val TITLES = listOf("Find files", "Search", "Filters")
    }
}
