package app.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/** The icon of the troubleshooting log's copy button (app.ai.suggestions.ComposableSlotLambda kind 5; no file holds it). */
object TopBarIcons {
    private val icon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, stringResource(R.string.copy)) }

    /** The icon as a composable lambda object, as the bar's Java-shaped button call takes its content. */
    @JvmField
    val buttonIcon: ComposableLambda = composableLambdaInstance(0x7b1c0001, false, icon)
}
