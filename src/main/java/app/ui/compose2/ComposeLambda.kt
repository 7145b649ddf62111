package app.ui.compose2

import D.ThemedContentLambda
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.obvanex.MainActivity
import runtime.call

/**
 * An R8 lambda group under the name its callers use, with the two kinds the build's callers make:
 * - kind 4, MainActivity's root content (SetupContentJob sets it: `ComposeLambda(activity,
 *   appearance, 4)()`; ui.RootContent): the tree's body, case 4 of the R8 lambda group D.L_2, now
 *   D.ThemedContentLambda: dark or light from the appearance, edge to edge for that mode, the
 *   activity's analytics provided, the screens in the app theme;
 * - kind 6, the timeline widget's overlay (app.ui6.HomeWidgetContent: `ComposeLambda(6, intent,
 *   colour)`, the intent opening the editor): written from those arguments, a round button in the
 *   colour with a "+" that starts the intent.
 */
class ComposeLambda private constructor(
    internal val kind: Int,
    internal val viewModelContextKey: MainActivity?,
    internal val deviceIdHolder: MutableState<Any?>?,
    private val intent: Intent?,
    private val color: ColorProvider?,
) : (Composer, Int) -> Unit {
    constructor(viewModelContextKey: MainActivity, deviceIdHolder: MutableState<Any?>, kind: Int) :
        this(kind, viewModelContextKey, deviceIdHolder, null, null)

    constructor(kind: Int, intent: Intent, color: ColorProvider) : this(kind, null, null, intent, color)

    /** Kind 6 as the composable lambda the widget's Box shows. */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.call<Unit> { AddTaskButton(intent!!, color!!) }
    }
}

/** Kind 4, the root content. */
@Composable
operator fun ComposeLambda.invoke() {
    ThemedContentLambda(kind, viewModelContextKey!!, deviceIdHolder!!).invoke(currentComposer, 0)
}

@Composable
private fun AddTaskButton(intent: Intent, color: ColorProvider) {
    Box(
        modifier = GlanceModifier.size(48.dp).cornerRadius(24.dp).background(color).clickable(actionStartActivity(intent)),
        contentAlignment = Alignment.Center,
    ) {
        Text("+", style = TextStyle(color = GlanceTheme.colors.onPrimary, fontWeight = FontWeight.Bold))
    }
}
