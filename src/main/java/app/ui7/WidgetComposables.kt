/*
 * Builds widget layouts from one box node that applies a modifier and two integer alignments. The
 * background and title pieces wrap it. The list and content pieces branch on the tasks they get or
 * read from a flow. The task row builds an intent to open the app's timeline and picks its colours
 * from the task's progress.
 */
package app.ui7

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import colors.resolveTaskColor
import com.google.android.gms.internal.play_billing.s0_2
import com.obvanex.MainActivity
import kotlinx.coroutines.flow.Flow
import q2.q
import q2.t
import q2.u
import q2.v
import widget.WidgetTask
import widget.WidgetTimeline

@Composable
fun WidgetBox(
    modifier: q2.q_2,
    horizontalAlignment: Int = 0,
    verticalAlignment: Int = 0,
    content: @Composable A2.s_2.() -> Unit,
) {
    // ComposeNode creates the node from the factory once; on later recompositions each set in the
    // update block runs only when its value differs from the last one applied.
    ComposeNode<_, q2.b_2>(
        factory = A2.r_2.m,
        update = {
            set(modifier, A2.e_2.s)
            set(A2.b_2(verticalAlignment), A2.e_2.t)
            set(A2.a_2(horizontalAlignment), A2.e_2.u)
        },
        content = { A2.s_2.a.content() },
    )
}

@Composable
fun WidgetBackground(backgroundColor: F2.a_2, size: Float) {
    WidgetBox(s0_2.M(s0_2.d0(q2.o_2.a, 44), size), 1) {
    }
}

@Composable
fun WidgetTaskTitle(
    timeline: WidgetTimeline,
    task: WidgetTask,
    color: Color,
    title: String,
    content: @Composable (WidgetTask) -> Unit,
) {
    val style =
        if (task.isCompleted())
            Triple(q2.j_2.e.current.v, E2.d_2(2), E2.b_2(400))
        else
            Triple(q2.j_2.e.current.t, E2.d_2(0), E2.b_2(700))

    WidgetBox(s0_2.G(q2.o_2.a), verticalAlignment = 1) {
        content(task)
    }
}

@Composable
fun WidgetTimelineList(
    modifier: q2.q_2,
    timeline: WidgetTimeline,
    title: String,
    isDark: Boolean,
    content: @Composable (WidgetTask) -> Unit,
) {
    val color = resolveTaskColor(timeline.color, isDark)
    val resources = q2.j_2.b.current.resources

    // An empty task list gets a Box with an alignment argument, and a non-empty one gets a
    // different layout call on the same modifier.
    if (timeline.tasks.isEmpty()) {
        androidx.glance.layout.Box(modifier, A2.c_2.e) {
        }
    } else {
        Z5.a_2.f(modifier, 0) {
        }
    }
}

@Composable
fun WidgetContent(
    tasks: Flow<List<Pair<*, *>>>,
    isDark: Boolean,
    header: @Composable () -> Unit,
    content: @Composable (WidgetTask) -> Unit,
) {
    // Until the flow emits, collectAsState returns the empty initial list, so first is null; after
    // that it is the first pair of the latest list.
    val first = tasks.collectAsState(initial = emptyList()).value.firstOrNull()
    val size = q2.j_2.a.current
    val resources = q2.j_2.b.current.resources

    Z3.j_2.s(null, null, q2.j_2.e.current.q, 0) {
        header()
    }
}

@Composable
fun WidgetTaskRow(
    modifier: q2.q_2,
    timeline: WidgetTimeline,
    title: String,
    subtitle: String,
    isDark: Boolean,
    size: DpSize,
    content: @Composable () -> Unit,
) {
    val color = resolveTaskColor(timeline.color, isDark)
    val width = size.width.value
    // For example, a width of 200 gives (100 - 44) / 2 = 28.
    val sidePadding = (width / 2f - 44) / 2f

    val context = q2.j_2.b.current
    val intent = Intent(context, MainActivity::class.java)
    // The timeline's id and day are joined into the query text as they are, with no encoding.
    intent.data = Uri.parse(
        "https://task.example?source=TaskWidget&action=OpenTimeline&id=" + timeline.id + "&day=" + timeline.day
    )
    intent.addFlags(268468224)

    val progress = timeline.progress
    // If progress is nonzero, even 0.1, the background is a theme colour and the foreground the
    // task colour; at exactly 0f the two swap.
    val background: F2.a_2 =
        if (progress != 0f) q2.j_2.e.current.u else F2.i_2(color)
    val foreground: F2.a_2 =
        if (progress != 0f) F2.i_2(resolveTaskColor(timeline.color, isDark)) else q2.j_2.e.current.u

    // The click action built from the intent is added to the caller's modifier before the content
    // is wrapped.
    Rb.i_2.g(Z6.h.s(modifier, t2.i_2.a(intent))) {
        content()
    }
}
