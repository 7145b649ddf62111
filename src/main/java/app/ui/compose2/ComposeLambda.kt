package app.ui.compose2

import D.ThemedContentLambda
import D.WidgetAddButtonLambda
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.glance.unit.ColorProvider
import com.obvanex.MainActivity

/**
 * An R8 lambda group under the name its callers use, with the two kinds the build's callers make:
 * - kind 4, MainActivity's root content (SetupContentJob sets it: `ComposeLambda(activity,
 *   appearance, 4)()`; ui.RootContent): the tree's body, case 4 of the R8 lambda group D.L_2, now
 *   D.ThemedContentLambda: dark or light from the appearance, edge to edge for that mode, the
 *   activity's analytics provided, the screens in the app theme;
 * - kind 6, the timeline widget's overlay (app.ui6.HomeWidgetContent: `ComposeLambda(6, intent,
 *   colour)`, the intent opening the editor): the tree's body, case 6 of D.L_2, now
 *   D.WidgetAddButtonLambda: Glance's square icon button that starts the intent, the icon in the colour.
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

    /** Kind 6, the timeline widget's add button: the tree's body, case 6 of D.L_2, now D.WidgetAddButtonLambda. */
    override fun invoke(composer: Composer, changed: Int) {
        WidgetAddButtonLambda(kind, intent, color).invoke(composer, changed)
    }
}

/** Kind 4, the root content. */
@Composable
operator fun ComposeLambda.invoke() {
    ThemedContentLambda(kind, viewModelContextKey!!, deviceIdHolder!!).invoke(currentComposer, 0)
}
