package com.obvanex

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.appwidget.AppWidgetHostView
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.printToString
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.runComposition
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.inbox.AppStartupInitializer
import app.planner.WidgetUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import standin.SupabaseStandIn
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/**
 * The start: the program run from MainActivity under Robolectric, its host here. It starts the
 * server stand-in on the app's Supabase URL, launches MainActivity with the real application class
 * from the manifest, and runs the steps of `-Dsteps` (separated by `;`), printing after each the
 * screen's semantics trees (every root: a dialog's too) and any notification posted:
 * `click:TEXT` (`click:PLACE>TEXT`: within the node named PLACE, or the list of PLACE = `N rows`, as the editor's
 * unnamed start-time wheels: `48 rows` the hours, `60 rows` the minutes; `click:ROLE#N`: the N-th control of that role among its
 * siblings, as the colour row's unlabelled radio buttons; `click:ROLE@LABEL`: the control of that role nearest
 * to the text LABEL among its siblings, as `Checkbox@End date`), `type:LABEL=VALUE` (`@code`: the last sign-in code the stand-in sent;
 * VALUE keeps its spaces, a blank prompt too), `back`,
 * `wait:SECONDS`, `flag:KEY=TEXT` (a ConfigCat flag the stand-in serves), `intent:URI`, `alarm`,
 * `widget:NAME` (task, timeline, inbox: prints the widget's texts), `server:TABLE` (the rows the
 * stand-in holds in TABLE, every user's; `ai-feedback`: the bodies the feedback function kept). The screen is a phone's (`-Dqualifiers` gives another), its clock 24-hour.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val notifications = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val alarms = shadowOf(application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private var shown = 0

    @Test
    fun run() {
        val server = SupabaseStandIn(application.getString(R.string.supabase_key))
            .start(Uri.parse(application.getString(R.string.supabase_url)).port)
        // what the device grants: network at install, notifications and exact alarms when asked
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // a 24-hour clock: each hour of the start-time wheel has a label of its own (12-hour ones repeat)
        Settings.System.putString(application.contentResolver, Settings.System.TIME_12_24, "24")
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers") ?: "w411dp-h891dp-port-xxhdpi")
        var scenario = ActivityScenario.launch(MainActivity::class.java)
        try {
            settle(Duration.ofSeconds(1))
            report("start")
            for (step in System.getProperty("steps").orEmpty().split(';').map { it.trimStart() }.filter { it.isNotBlank() }) {
                val name = step.substringBefore(':')
                val argument = step.substringAfter(':', "").let { if (name == "type") it else it.trimEnd() }
                when (name) {
                    "click" -> {
                        // `click:PLACE>TEXT`: TEXT within the node named PLACE (a wheel's row: `Minutes>30`)
                        val place = argument.substringBefore('>', "").let { place ->
                            val rows = place.removeSuffix(" rows").toIntOrNull()
                            if (rows != null) SemanticsMatcher(place) { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount == rows }
                            else hasText(place) or hasContentDescription(place)
                        }
                        val within = if ('>' in argument) place or hasAnyAncestor(place) else SemanticsMatcher("anywhere") { true }
                        val text = argument.substringAfter('>')
                        // `click:ROLE@LABEL`: the control of that role (Checkbox, Button ...) nearest to the text LABEL among its
                        // siblings, as a box without a text of its own beside its label
                        val target = if ('@' in text) {
                            val role = text.substringBefore('@')
                            val label = text.substringAfter('@')
                            SemanticsMatcher(text) { node ->
                                val siblings = node.parent?.children.orEmpty()
                                val at = siblings.indexOfFirst { s -> s.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                                at >= 0 && siblings.withIndex()
                                    .filter { it.value.config.getOrNull(SemanticsProperties.Role)?.toString() == role }
                                    .minByOrNull { kotlin.math.abs(it.index - at) }?.value?.id == node.id
                            } and within
                        } else if (Regex("\\w+#\\d+").matches(text)) {
                            // `click:ROLE#N`: the N-th control of that role among its siblings (from 1), as the editor's colour
                            // row's radio buttons, which carry no label
                            val role = text.substringBefore('#')
                            val n = text.substringAfter('#').toInt()
                            SemanticsMatcher(text) { node ->
                                node.parent?.children.orEmpty()
                                    .filter { it.config.getOrNull(SemanticsProperties.Role)?.toString() == role }
                                    .getOrNull(n - 1)?.id == node.id
                            } and within
                        } else (hasText(text) or hasContentDescription(text)) and within
                        reveal(target, within)
                        // a tab's icon and label both carry its name: a user taps either
                        compose.onAllNodes(inFront(target, useUnmergedTree = true), useUnmergedTree = true).onFirst().performClick()
                    }
                    "type" -> {
                        val label = argument.substringBefore('=')
                        val value = argument.substringAfter('=').let { if (it == "@code") server.lastCode().orEmpty() else it }
                        // the field's own text action, as the keyboard sets it: a field may carry a disabled
                        // click of its own (the AI planner's input bar), which performTextReplacement refuses
                        compose.onNode(inFront(hasSetTextAction() and (hasText(label, substring = true) or hasContentDescription(label))))
                            .performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(value)) }
                    }
                    "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                    "wait" -> settle(Duration.ofSeconds(argument.toLong()))
                    "flag" -> server.setFlag(argument.substringBefore('='), argument.substringAfter('=')) // a ConfigCat text flag
                    "intent" -> {
                        scenario.close()
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(argument), application, MainActivity::class.java)
                        scenario = ActivityScenario.launch(intent)
                    }
                    "alarm" -> {
                        val next = alarms.peekNextScheduledAlarm() ?: error("no alarm is scheduled")
                        alarms.fireAlarm(next)
                    }
                    "widget" -> printWidget(argument)
                    "server" -> (if (argument == "ai-feedback") server.edgeFunctions.feedback() else server.rows(argument)).ifEmpty { listOf("(no rows)") }.forEach { println("server $argument: $it") }
                    else -> error("unknown step '$step'")
                }
                settle(Duration.ofMillis(500))
                report(step)
            }
        } finally {
            scenario.close()
            server.stop()
        }
    }

    /** [target] within the open dialog or popup when one holds it (a user answers that first), else [target] anywhere. */
    private fun inFront(target: SemanticsMatcher, useUnmergedTree: Boolean = false): SemanticsMatcher {
        val front = target and (hasAnyAncestor(isDialog()) or hasAnyAncestor(isPopup()))
        return if (compose.onAllNodes(front, useUnmergedTree).fetchSemanticsNodes().isEmpty()) target else front
    }

    /**
     * Scrolls [target] into view as a user does when it lies outside a scrolling form's or a list's
     * viewport; a node already on the screen (within its root: the window or a dialog) is left as it is.
     */
    private fun reveal(target: SemanticsMatcher, within: SemanticsMatcher) {
        val shown = compose.onAllNodes(target, useUnmergedTree = true).fetchSemanticsNodes()
        if (shown.any { node ->
                val root = generateSequence(node) { it.parent }.last().boundsInRoot
                root.contains(node.boundsInRoot.center) && node.boundsInRoot.height > 0f
            }) return
        // laid out below the fold of a scrolling column (or a list's composed row): scroll its parents to it
        val scrolled = compose.onAllNodes(target and hasAnyAncestor(hasScrollAction()), useUnmergedTree = true)
        if (scrolled.fetchSemanticsNodes().isNotEmpty() && runCatching { scrolled.onFirst().performScrollTo() }.isSuccess) return
        // a list that does not hold a target already laid out elsewhere (a sheet's button below the fold) is left as
        // it stands: searched through, a sheet's wheels would end at their last rows
        val holding = if (shown.isEmpty()) SemanticsMatcher("any list") { true } else hasAnyDescendant(target)
        val lists = compose.onAllNodes(hasScrollToNodeAction() and within and holding)
        for (i in lists.fetchSemanticsNodes().indices) {
            if (runCatching { lists[i].performScrollToNode(target) }.isSuccess) return
        }
    }

    /** Lets the main looper and the app's background work run for [time]. */
    private fun settle(time: Duration) {
        val end = System.currentTimeMillis() + time.toMillis().coerceAtMost(5_000)
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        if (time.toMillis() > 5_000) shadowOf(Looper.getMainLooper()).idleFor(time.minusMillis(5_000))
        // the screens' own delays run on Compose's test clock, which moves only when told
        compose.mainClock.advanceTimeBy(time.toMillis())
        compose.waitForIdle()
    }

    private fun report(step: String) {
        println("=== after $step")
        println(
            runCatching { compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE) }
                .getOrElse { "(no Compose content: ${it.message?.lineSequence()?.first()})" },
        )
        val posted = notifications.allNotifications
        posted.drop(shown).forEach { n ->
            println("notification: ${shadowOf(n).contentTitle} | ${shadowOf(n).contentText}")
        }
        shown = posted.size
    }

    /** Prints the texts of the home-screen widget [name] (task, timeline, inbox) as Glance renders it from the database. */
    @OptIn(ExperimentalGlanceApi::class)
    private fun printWidget(name: String) {
        val widget = when (name) {
            "task" -> WidgetUpdater(0)
            "timeline" -> WidgetUpdater(1)
            "inbox" -> AppStartupInitializer()
            else -> error("no widget named '$name' (task, timeline, inbox)")
        }
        val latest = AtomicReference<RemoteViews?>()
        val job = CoroutineScope(Dispatchers.Default).launch {
            widget.runComposition(application, sizes = listOf(DpSize(250.dp, 250.dp))).collect { latest.set(it) }
        }
        // a loaded machine may take longer than 2 s for the first rendering: up to 20 s
        settle(Duration.ofSeconds(2))
        repeat(9) { if (latest.get() == null) settle(Duration.ofSeconds(2)) }
        job.cancel()
        val views = latest.get() ?: error("widget '$name' rendered nothing")
        val root = AppWidgetHostView(application)
        root.addView(views.apply(application, root))
        println("widget $name: " + texts(root).joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        // A lazy list's rows are its adapter's (RemoteViews' collection items), not laid-out children.
        is AdapterView<*> -> (0 until (view.adapter?.count ?: 0)).flatMap { texts(view.adapter.getView(it, null, view)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
