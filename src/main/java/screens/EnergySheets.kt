package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.timeline.TimelineDay
import app.timeline.TimelineViewModel
import app.viewmodel.hiltViewModel
import com.obvanex.R
import runtime.call

/**
 * The energy sheet as the tree's timeline screen (`AppUtils.homeScreen`) calls it with the
 * composer in hand, from the view model's picker: `EnergySheets.energyLevelSheet(useDarkTheme,
 * title, subtitle, level, options, onSelect, onDismiss)`. Its body is in no file; written (moved
 * from the written timeline screen that stood for the tree's): the day [title] (its key)'s level,
 * lowered or raised by one through [onSelect], beside the points its tasks take, both as the
 * view model's day state holds them once it shows that day.
 */
object EnergySheets {
    @OptIn(ExperimentalMaterial3Api::class)
    fun energyLevelSheet(
        useDarkTheme: Boolean,
        title: String,
        subtitle: String?,
        level: Int,
        options: List<Int>?,
        onSelect: (Any?) -> Any?,
        onDismiss: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        val state by hiltViewModel<TimelineViewModel>().timelineState.collectAsState()
        val day = (state as? TimelineDay)?.takeIf { it.day == title }
        if (day != null) {
            ModalBottomSheet(onDismissRequest = { onDismiss() }) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.timeline_energy_title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(R.string.timeline_energy_tasks, day.energyPoints))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = { onSelect(day.energyLevel - 1) }) {
                            Text(stringResource(R.string.timeline_energy_less))
                        }
                        Text(day.energyLevel.toString(), style = MaterialTheme.typography.titleMedium)
                        TextButton(onClick = { onSelect(day.energyLevel + 1) }) { Text(stringResource(R.string.timeline_energy_more)) }
                    }
                }
            }
        }
    }
}
