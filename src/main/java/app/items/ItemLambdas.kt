package app.items

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composable singleton app/ui2/NavigationContent kind 2 hands its icon button; in no file, written from that call:
 * [buttonContent], a placeholder "done" icon (the tree's icon is not in any file).
 */
object ItemLambdas {
    private val doneIcon: @Composable () -> Unit = { Icon(Icons.Filled.Done, contentDescription = "Done") }

    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1850001713, false, doneIcon)
}
