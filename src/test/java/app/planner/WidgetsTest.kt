package app.planner

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.appwidget.AppWidgetHostView
import android.widget.RemoteViews
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.runComposition
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent2
import app.inbox.AppStartupInitializer
import app.inbox.events
import app.theme.Theme
import app.theme.ThemeColor
import com.obvanex.R
import com.obvanex.StructuredApplication
import galsalia.EnergyLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/**
 * The three home-screen widgets as the receivers serve them, rendered through Glance's own
 * composition (runComposition: the RemoteViews a placed widget would get, applied to a view), over
 * the application's graph and real database: each shows its tasks again after a task changes.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val repository = (application.componentHolder.get() as AppComponent2).createDatabaseRepository()
    private val today = LocalDate.now().toString()
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun stop() {
        scope.cancel()
    }

    private fun task(id: String, title: String, start: Float, inInbox: Boolean = false, completedAt: DateTime? = null): Task {
        val created = DateTime.now()
        return Task(
            id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
            assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = title,
            symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = start, orderIndex = 0, duration = 30,
            day = today, isInInbox = inInbox, isAllDay = false, note = "", color = Theme(ThemeColor.Nature),
            recurringType = RecurringType.Once, interval = 0, startDay = "", endDay = "", dayOfMonth = 0,
            daysOfWeek = emptyList(), completedAt = completedAt, isDetached = false, alerts = emptyList(),
            energyLevel = EnergyLevel.Energizing, timezone = null, calendarDayIndex = null,
            isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
            events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
        )
    }

    private fun save(task: Task) = runBlocking { repository.saveTask(task) }

    /** Starts the widget's composition; the returned reader gives the texts of its latest RemoteViews. */
    @OptIn(androidx.glance.ExperimentalGlanceApi::class)
    private fun render(widget: GlanceAppWidget): () -> List<String> {
        val latest = AtomicReference<RemoteViews?>()
        scope.launch {
            widget.runComposition(application, sizes = listOf(DpSize(250.dp, 250.dp))).collect { latest.set(it) }
        }
        return {
            latest.get()?.let { views ->
                val root = AppWidgetHostView(application)
                root.addView(views.apply(application, root))
                shownRoot = root
                texts(root)
            }.orEmpty()
        }
    }

    /** The view the latest render applied (its texts are what the reader gave last). */
    private var shownRoot: View? = null

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        // A lazy list's rows are its adapter's (RemoteViews' collection items), not laid-out children.
        is AdapterView<*> -> (0 until (view.adapter?.count ?: 0)).flatMap { texts(view.adapter.getView(it, null, view)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits up to 20 s of real time (Robolectric's System.currentTimeMillis is its looper clock,
     * which idleFor moves on, so it cannot bound the wait) for the widget to show [expected].
     */
    private fun await(read: () -> List<String>, expected: List<String>) {
        var shown = read()
        var tries = 0
        while (shown != expected && tries++ < 1_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            shown = read()
        }
        assertEquals(expected, shown)
    }

    @Test
    fun theTaskWidgetShowsTodaysTasksStillToDoAndDropsOneOnceDone() {
        save(task("report", "Write report", 9f))
        val shown = render(WidgetUpdater(0))
        await(shown, listOf("Up next", "09:00  Write report"))

        save(task("call", "Call Anna", 8.5f))
        await(shown, listOf("Up next", "08:30  Call Anna", "09:00  Write report"))
        save(task("call", "Call Anna", 8.5f, completedAt = DateTime.now()))
        save(task("report", "Write report", 9f, completedAt = DateTime.now()))
        await(shown, listOf("Up next", "Nothing left to do today"))
    }

    @Test
    fun theTimelineWidgetShowsAllOfTodaysTasksAsTheyChange() {
        val shown = render(WidgetUpdater(1))
        await(shown, listOf("Today", "No tasks today"))

        save(task("run", "Run", 7f))
        save(task("inbox", "Someday", 0f, inInbox = true))
        await(shown, listOf("Today", "07:00  Run"))
        save(task("run", "Run 5 km", 7.25f, completedAt = DateTime.now()))
        await(shown, listOf("Today", "07:15  Run 5 km"))

        // the overlay's add button (app.ui6.HomeWidgetContent, the tree's D.WidgetAddButtonLambda) opens the editor by the widget's link
        val plus = all(shownRoot!!).first { it is ImageView && shadowOf(it.drawable).createdFromResId == R.drawable.widget_add_task }
        generateSequence(plus) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            "https://link.planner.example?source=TimelineWidget&action=OpenEditor",
            shadowOf(application).nextStartedActivity?.dataString,
        )
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Test
    fun theInboxWidgetShowsTheInboxAndLosesATaskOnceItIsScheduled() {
        save(task("milk", "Buy milk", 0f, inInbox = true))
        save(task("run", "Run", 7f))
        val shown = render(AppStartupInitializer())
        // The tree's inbox widget (AppUiHelpers.showInboxWidget): a row a task, its title and checkbox.
        await(shown, listOf("Buy milk", ""))

        save(task("milk", "Buy milk", 10f))
        await(shown, listOf("Your inbox is empty"))
    }

    @Test
    fun theInboxWidgetsCheckboxMarksItsTaskDoneAndThenNotDone() {
        save(task("milk", "Buy milk", 0f, inInbox = true))
        val widgetRepository = (application.componentHolder.get() as AppComponent2).createSyncRepository()
        // the widget's rows and the callback its content hands each row's checkbox (PaywallContentLambda variant 0)
        val rows = G6.OperatorFlow(5, widgetRepository.delegate.events(), widgetRepository)
        val onChecked = actions.StateLambda(widgetRepository.delegate, 15)

        onChecked((runBlocking { rows.first() } as List<*>).single() as app.flow.InboxTaskViewEntity)
        assertNotNull(runBlocking { repository.getTask("milk")!!.completedAt })
        onChecked((runBlocking { rows.first() } as List<*>).single() as app.flow.InboxTaskViewEntity)
        assertNull(runBlocking { repository.getTask("milk")!!.completedAt })
    }

    /**
     * WorkManager (which runs Glance's sessions) keeps its instance in statics across the tests of
     * one JVM, bound to an earlier test's application; dropped here so that this application's
     * configuration makes a new one, as one start of the app does.
     */
    private fun freshWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun aTaskChangeWhileTheAppIsOpenRedrawsAPlacedWidget() {
        freshWorkManager()
        shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET)
        val widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(application))
        widgets.addBoundWidget(7, android.appwidget.AppWidgetProviderInfo().apply {
            provider = android.content.ComponentName(application, TimelineWidgetReceiver::class.java)
        })
        org.robolectric.Robolectric.buildActivity(com.obvanex.MainActivity::class.java).setup()

        save(task("run", "Run", 7f))
        await({ widgets.getViewFor(7)?.let { texts(it) }.orEmpty() }, listOf("Today", "07:00  Run"))
    }

    @Test
    fun anInboxChangeWhileTheAppIsOpenRedrawsAPlacedInboxWidget() {
        freshWorkManager()
        shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET)
        val widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(application))
        widgets.addBoundWidget(8, android.appwidget.AppWidgetProviderInfo().apply {
            provider = android.content.ComponentName(application, InboxWidgetReceiver::class.java)
        })
        org.robolectric.Robolectric.buildActivity(com.obvanex.MainActivity::class.java).setup()

        save(task("milk", "Buy milk", 0f, inInbox = true))
        await({ widgets.getViewFor(8)?.let { texts(it) }.orEmpty() }, listOf("Buy milk", ""))
    }
}
