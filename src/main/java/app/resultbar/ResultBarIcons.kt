package app.resultbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/** The icon of the editor card's copy button (app.ai.suggestions.ComposableSlotLambda kind 9; no file holds it). */
object ResultBarIcons {
    private val icon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, stringResource(R.string.copy)) }

    /** The icon as a composable lambda object, as the bar's Java-shaped button call takes its content. */
    @JvmField
    val buttonIcon: ComposableLambda = composableLambdaInstance(0x7b1c0002, false, icon)
}
