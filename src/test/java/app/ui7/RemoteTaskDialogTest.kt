/*
 * Composes showRemoteTaskDialog over a RemoteTaskState built from Task values, then checks the
 * dialog's "Remote task" button. The first test captures the Task handed to the fifth lambda and
 * expects it to be the RemoteTask's first task, not its second. The second test gives the first
 * task a non-null completedAt and expects the button to be disabled. In both tests hostActivity
 * registers ComponentActivity through the rule chain before the compose rule starts.
 */
package app.ui7

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.theme.Theme
import app.theme.ThemeColor
import galsalia.EnergyLevel
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import remote.RemoteTask
import remote.RemoteTaskState
import remote.RemoteTaskStatus

/** The tree's remote-task dialog: its button opens the task it shows, and a completed task's button is disabled. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemoteTaskDialogTest {
    private val rule = createComposeRule()

    private val hostActivity = object : ExternalResource() {
        override fun before() {
            // The application context is read inside before(), when the hook runs, so no class
            // field is needed.
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(rule)

    /**
     * The same instant sets createdAt and modifiedAt, and it is reused as completedAt; a non-null
     * value is enough to mark a task completed.
     */
    private val created = DateTime(2026, 3, 2, 8, 0)

    /**
     * Every field is fixed except id, which also serves as the title, and completedAt. Two tasks
     * built with the same id therefore differ only in completedAt.
     */
    private fun task(id: String, completedAt: DateTime? = null) = Task(
        id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = id,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 8f, orderIndex = null,
        duration = 30, day = "2026-03-02", isInInbox = false, isAllDay = false, note = "",
        color = Theme(ThemeColor.Nature), recurringType = RecurringType.Once, interval = 0,
        startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(), completedAt = completedAt,
        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false,
        alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
        metadata = RecordMetadata(),
    )

    @Test
    fun buttonOpensTheSyncedTask() {
        val synced = task("synced")
        var opened: Task? = null
        // The first task is "synced" and the second is "pending", with PENDING status, so the test
        // can tell whether the dialog opens the first task or the second.
        val state = RemoteTaskState(RemoteTask(synced, task("pending"), RemoteTaskStatus.PENDING))
        // The fifth argument receives the task to open; the other callbacks are empty lambdas.
        rule.setContent { showRemoteTaskDialog("Remote task", state, false, {}, { opened = it }, {}, {}) }
        rule.onNodeWithText("Remote task").performClick()
        // runOnIdle reads opened only after the click and any recomposition it caused have
        // finished.
        rule.runOnIdle { assertEquals(synced, opened) }
    }

    @Test
    fun completedTaskCannotBeOpened() {
        // Here the second task is null and the status is SYNCED. The only completion signal is
        // completedAt, which is set to created.
        val state = RemoteTaskState(RemoteTask(task("done", created), null, RemoteTaskStatus.SYNCED))
        rule.setContent { showRemoteTaskDialog("Remote task", state, false, {}, {}, {}, {}) }
        rule.onNodeWithText("Remote task").assertIsNotEnabled()
    }
}
