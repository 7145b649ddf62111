package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import runtime.call

/**
 * Invented name of Material 3's Scaffold with the composer in hand, as the tree calls it: each slot
 * is a composable lambda, the content colour is packed, and a set `defaults` bit takes the library's
 * default for that parameter.
 */
object Scaffolds {
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Color, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val container = if ((defaults and 64) != 0) MaterialTheme.colorScheme.background else containerColor
        Scaffold(
            modifier ?: Modifier,
            topBar = { (topBar as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0) },
            bottomBar = { (bottomBar as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0) },
            snackbarHost = { (snackbarHost as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0) },
            floatingActionButton = { (floatingActionButton as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0) },
            floatingActionButtonPosition = if ((defaults and 32) != 0) FabPosition.End else fabPosition(floatingActionButtonPosition),
            containerColor = container,
            contentColor = if ((defaults and 128) != 0) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        ) { padding ->
            // A ComposableLambda is every FunctionN at once, so Kotlin's cast to a 3-argument function type refuses it.
            if (content is ComposableLambda) content.invoke(padding, currentComposer, 0)
            else (content as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0)
        }
    }

    private fun fabPosition(value: Int): FabPosition =
        listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay).firstOrNull { it.hashCode() == value } ?: FabPosition.End
}
