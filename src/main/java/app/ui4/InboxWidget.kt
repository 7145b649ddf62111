@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.components.Scaffold as GlanceScaffold
import androidx.glance.layout.Box as GlanceBox
import androidx.glance.layout.padding
import androidx.glance.LocalContext as GlanceLocalContext
import com.obvanex.MainActivity
import kotlinx.coroutines.flow.Flow
import widget.InboxTask
import widget.InboxTaskRow
import widget.InboxWidgetContent

/*
 * The inbox widget's composables, moved as they stand out of the R8 merge app/ui4/AppUiHelpers.kt
 * (out of the build) into the JVM class the tree's Java calls them on, `app.ui4.AppUiHelpers`
 * (a multifile facade: other parts of that merge may join it under the same name). The row's JVM
 * name is the one app.inbox.PaywallDialogLambda (its restart lambda) calls, `showTaskWidgetItem`.
 */

        @Composable
        @JvmName("showTaskWidgetItem")
        fun showInboxTask(
            task: InboxTask,
            addBottomSpacing: Boolean,
            isCompleted: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ) {
            val context = GlanceLocalContext.current
            val intent = Intent(context, MainActivity::class.java)
            // The task id is added to the deep link so the app opens that task.
            intent.data = Uri.parse("https://tasks.example?source=InboxWidget&action=OpenInbox&id=" + task.id)
            intent.addFlags(268468224)
            // Only rows marked for spacing get bottom padding. The other sides are always 8 dp.
            val bottomPadding = if (addBottomSpacing) 8.dp else 0.dp
            GlanceBox(modifier = GlanceModifier.padding(8.dp, 8.dp, 8.dp, bottomPadding)) {
                InboxTaskRow(intent, task, isCompleted, onCheckedChange)
            }
        }

        @Composable
        fun showInboxWidget(flow: Flow<List<InboxTask>>, compact: Boolean, onCheckedChange: (InboxTask) -> Unit) {
            // The widget shows an empty list until the flow emits.
            val tasks = flow.collectAsState(initial = emptyList())
            val resources = GlanceLocalContext.current.resources
            val context = GlanceLocalContext.current
            val intent = Intent(context, MainActivity::class.java)
            intent.data = Uri.parse("https://tasks.example?source=InboxWidget&action=OpenInbox")
            intent.addFlags(268468224)
            GlanceScaffold(backgroundColor = GlanceTheme.colors.background, horizontalPadding = 0.dp) {
                InboxWidgetContent(intent, tasks, compact, onCheckedChange, resources)
            }
        }

