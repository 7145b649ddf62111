package tasks

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import d0.j
import r8compose.packed

/**
 * The colour of a task row's label (app/ui/compose ComposeContentLambda kind 14, its text beside the row's 12 sp
 * size): the scheme's on-surface-variant, as the tree's other secondary labels read it. Written from that caller.
 */
object TaskStyles {
    @JvmStatic
    fun labelColor(composer: Composer): Long = composer.j(LocalColorScheme).onSurfaceVariant.packed()
}
