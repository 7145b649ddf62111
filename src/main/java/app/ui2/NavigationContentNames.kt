package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/*
 * Names app/ui2/NavigationContent kinds 0 and 1 (NavigationContentAppKinds.kt) call, in no file; written from those
 * calls. No file of the tree builds those kinds or shows what the list is, so what the buttons do is read from their
 * arguments alone (a guess): kind 0 removes its entry from the list, kind 1 hands the list on and lowers the flag.
 */

/** The entry NavigationContent kind 0's button acts on; the tree reads no member of it. */
class EntryData

/** Kind 0's click: the list without [entry] to [onItemAction]. */
class ListItemAction(
    private val onItemAction: Function1<*, *>,
    private val items: List<*>,
    private val entry: EntryData,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onItemAction as (Any?) -> Any?).invoke(items - entry)
    }
}

/** The icons of NavigationContent kinds 0 and 1 (placeholders: the tree's icons are in no file). */
object NavigationContentLambdas {
    private val removeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Remove") }
    private val doneIcon: @Composable () -> Unit = { Icon(Icons.Filled.Done, contentDescription = "Done") }

    @JvmField
    val firstIconContent: ComposableLambda = composableLambdaInstance(-1320147420, false, removeIcon)

    @JvmField
    val secondIconContent: ComposableLambda = composableLambdaInstance(-1320147419, false, doneIcon)
}

/** Compose UI's `Composer.materializeModifier` under the two-argument call kind 3 (NavigationContentAppKinds.kt) makes. */
internal fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
    p0.a_2.d(composer, modifier)
