package app.bars

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/**
 * The icons of the two top-bar buttons of app.ai.suggestions.ComposableSlotLambda (kind 11 in a top bar, its
 * last kind in a centred one), each of which raises its flag (app.actions.StateAction 26, 28). No file holds
 * them or says what they show: a placeholder "more" icon, as composable lambda objects, as the bar's
 * Java-shaped button call takes its content.
 */
object BarIcons {
    private val icon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, stringResource(R.string.top_bar_more)) }

    @JvmField
    val topBarIcon: ComposableLambda = composableLambdaInstance(0x7b1c0003, false, icon)

    @JvmField
    val centeredTopBarIcon: ComposableLambda = composableLambdaInstance(0x7b1c0004, false, icon)
}
