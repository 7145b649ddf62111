package V

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import r8compose.color
import r8compose.dp

// Material 3 top bar calls whose JVM names are mangled (Color and Dp parameters), for the Java
// forwarders under the R8 names (V.y_2, V.X5_2). A set bit of `defaults` takes the library's default.

/** TopAppBarDefaults.TopAppBarExpandedHeight, in dp. */
@OptIn(ExperimentalMaterial3Api::class)
fun topAppBarExpandedHeight(): Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

/** TopAppBarDefaults.topAppBarColors(...) with packed colours. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(
    containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
    actionIconContentColor: Long, subtitleContentColor: Long, defaults: Int,
): TopAppBarColors {
    fun pick(value: Long, bit: Int) = if ((defaults and bit) != 0) Color.Unspecified else color(value)
    return TopAppBarDefaults.topAppBarColors(
        pick(containerColor, 1), pick(scrolledContainerColor, 2), pick(navigationIconContentColor, 4),
        pick(titleContentColor, 8), pick(actionIconContentColor, 16), pick(subtitleContentColor, 32),
    )
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
    windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?, defaults: Int,
) {
    TopAppBar(
        title = { (title as (Composer, Int) -> Unit)(currentComposer, 0) },
        modifier = modifier ?: Modifier,
        navigationIcon = { (navigationIcon as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0) },
        actions = {
            // A ComposableLambda is every FunctionN at once, so Kotlin's cast to a 3-argument function type refuses it.
            if (actions is ComposableLambda) actions.invoke(this, currentComposer, 0)
            else (actions as? (RowScope, Composer, Int) -> Unit)?.invoke(this, currentComposer, 0)
        },
        expandedHeight = if ((defaults and 16) != 0) TopAppBarDefaults.TopAppBarExpandedHeight else dp(expandedHeight),
        windowInsets = if ((defaults and 32) != 0 || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        scrollBehavior = scrollBehavior,
    )
}
