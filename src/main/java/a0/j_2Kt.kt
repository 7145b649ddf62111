/*
 * Kotlin composables that take the arguments j_2 forwards and call the library's
 * NavigationSuiteItem and NavigationSuiteScaffold with named arguments, putting a library or plain
 * default in place of each null. The file name is fixed to j_2Kt so j_2 can reach these functions
 * as static methods of that class. In both, the suite type string is taken and dropped, so the
 * library chooses the type itself.
 */
@file:JvmName("j_2Kt")

package a0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.NavigationItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItem
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldState
import androidx.compose.material3.adaptive.navigationsuite.rememberNavigationSuiteScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import r8compose.color

/**
 * material3-adaptive-navigation-suite's `NavigationSuiteItem`, its parameters in the real order so the caller's
 * changed bits line up; the suite type (an inline class the tree passes as null) takes the library's default.
 * [j_2.c] forwards to it.
 */
@Composable
fun navigationSuiteItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: (@Composable () -> Unit)?,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") navigationSuiteType: String?,
    enabled: Boolean,
    badge: (@Composable () -> Unit)?,
    colors: NavigationItemColors?,
    interactionSource: MutableInteractionSource?,
) {
    // Named arguments keep the mapping right whatever the library's parameter order; a null
    // modifier becomes the empty Modifier, while label, badge, colors and interactionSource go on
    // as received, null included.
    NavigationSuiteItem(
        selected = selected, onClick = onClick, icon = icon, label = label, modifier = modifier ?: Modifier,
        enabled = enabled, badge = badge, colors = colors, interactionSource = interactionSource,
    )
}

/**
 * material3-adaptive-navigation-suite's `NavigationSuiteScaffold(navigationItems, ..., content)`, in the real
 * order; a null (or 0) argument takes the library's default. [j_2.e] forwards to it.
 */
@Composable
fun navigationSuiteScaffold(
    navigationItems: @Composable () -> Unit,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") navigationSuiteType: String?,
    navigationSuiteColors: NavigationSuiteColors?,
    containerColor: Long,
    contentColor: Long,
    state: NavigationSuiteScaffoldState?,
    navigationItemVerticalArrangement: Arrangement.Vertical?,
    primaryActionContent: (@Composable () -> Unit)?,
    primaryActionContentHorizontalAlignment: Alignment.Horizontal?,
    content: @Composable () -> Unit,
) {
    // A colour of 0L is read as unset, so a packed colour whose bits are all zero always gets the
    // scaffold default, and any other value goes through color. A null state is replaced by one
    // remembered at this call site, so it survives recomposition; null primary actions become an
    // empty lambda, with Top arrangement and Start alignment.
    NavigationSuiteScaffold(
        navigationItems = navigationItems,
        modifier = modifier ?: Modifier,
        navigationSuiteColors = navigationSuiteColors ?: androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults.colors(),
        containerColor = if (containerColor == 0L) NavigationSuiteScaffoldDefaults.containerColor else color(containerColor),
        contentColor = if (contentColor == 0L) NavigationSuiteScaffoldDefaults.contentColor else color(contentColor),
        state = state ?: rememberNavigationSuiteScaffoldState(),
        navigationItemVerticalArrangement = navigationItemVerticalArrangement ?: Arrangement.Top,
        primaryActionContent = primaryActionContent ?: {},
        primaryActionContentHorizontalAlignment = primaryActionContentHorizontalAlignment ?: Alignment.Start,
        content = content,
    )
}
