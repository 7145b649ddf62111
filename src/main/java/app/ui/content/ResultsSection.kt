package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import findfiles.FindFilesViewModel

/**
 * The results section of the file finder's list (app.ai.suggestions.HostLambda kind 3, its second item, over the
 * group's flag and the finder's view model); no file holds its body and the view model has no member any file
 * reads: the section shows its title.
 */
class ResultsSection(private val flag: Boolean, private val viewModel: FindFilesViewModel) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Text("Results") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
