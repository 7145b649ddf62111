package app.ui.compose2

import D.ThemedContentLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.obvanex.MainActivity

/**
 * MainActivity's root content under the name its callers use (SetupContentJob sets it:
 * `ComposeLambda(activity, appearance, 4)()`; ui.RootContent). Kind 4 is the tree's body, case 4
 * of the R8 lambda group D.L_2, now D.ThemedContentLambda: dark or light from the appearance, edge
 * to edge for that mode, the activity's analytics provided, the screens in the app theme.
 */
class ComposeLambda(
    private val viewModelContextKey: MainActivity,
    private val deviceIdHolder: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        ThemedContentLambda(kind, viewModelContextKey, deviceIdHolder).invoke(currentComposer, 0)
    }
}
