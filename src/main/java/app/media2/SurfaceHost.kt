@file:JvmName("SurfaceHost")

package app.media2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import r8compose.color

/**
 * Material 3's `Scaffold` under the invented name Java calls (terms/TermsContent's last mode:
 * `SurfaceHost.show(...)`), with its parameters in order and the real defaults, so the compiler's
 * tail (composer, changed, default) is the caller's. Colours are packed Longs; the FAB position its Int.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun show(
    modifier: Modifier? = null,
    topBar: Function2<*, *, *>? = null,
    bottomBar: Function2<*, *, *>? = null,
    snackbarHost: Function2<*, *, *>? = null,
    floatingActionButton: Function2<*, *, *>? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(color(containerColor)).value.toLong(),
    contentWindowInsets: WindowInsets? = null,
    content: Function3<*, *, *, *>,
) {
    Scaffold(
        modifier ?: Modifier,
        (topBar ?: NoSlot) as @Composable () -> Unit,
        (bottomBar ?: NoSlot) as @Composable () -> Unit,
        (snackbarHost ?: NoSlot) as @Composable () -> Unit,
        (floatingActionButton ?: NoSlot) as @Composable () -> Unit,
        when (floatingActionButtonPosition) {
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        },
        color(containerColor),
        color(contentColor),
        contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content as @Composable (PaddingValues) -> Unit,
    )
}

/** An empty slot: the real Scaffold's default for its bars, snackbar host and button. */
private val NoSlot: @Composable () -> Unit = {}
