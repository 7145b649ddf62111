package B

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.obvanex.R
import runtime.call

/**
 * Kind 3 of the R8 lambda group B.l_2: the timeline top bar's navigation icon (app/flow2/CalendarTopBar.kt),
 * written from its caller: the inbox's toggle, its task count on a badge.
 */
class l_2(private val inboxCount: Int, @Suppress("unused") private val kind: Int, private val isInboxVisible: MutableState<*>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call<Unit> {
        val visible = isInboxVisible as MutableState<Boolean>
        IconButton(onClick = { visible.value = !visible.value }) {
            BadgedBox(badge = { if (inboxCount > 0) Badge { Text(inboxCount.toString()) } }) {
                Icon(
                    Icons.AutoMirrored.Filled.List,
                    contentDescription = stringResource(if (visible.value) R.string.timeline_hide_inbox else R.string.timeline_show_inbox),
                )
            }
        }
    }
}
