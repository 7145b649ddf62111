package app.content

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jobs.SettingsMenuItem
import runtime.call

/**
 * The app's R8 lambda group app.content.ContentLambda, in no file; written from its one call, app.flow.ScheduleRowContent
 * kind 2, which builds `ContentLambda(item, 14)` as the content of the small surface beside a settings row's title when
 * the row has a badge: kind 14 is that badge's text. Only that kind is built.
 */
class ContentLambda(val data: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val badge = (data as SettingsMenuItem).titleLabel.orEmpty()
        composer.call {
            Text(badge, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
        }
        return Unit
    }
}
