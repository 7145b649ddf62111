package app.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.suggestions.CardTitleSection
import app.ai.suggestions.SuggestionsPanel

/**
 * The planner list's progress row (the tree's item content, app.ui3.LazyItemContent2, shows it for
 * its progress entry; the list's footer while the planner works): the tree's title section over
 * its step indicator.
 */
@Composable
fun ProgressRow(modifier: Modifier) {
    Column(modifier) {
        CardTitleSection.TitleSection(Modifier.padding(16.dp))
        SuggestionsPanel(Modifier.padding(16.dp))
    }
}
