/*
 * Calls navigateBack with PopUntilScaffoldValueChange on the navigator and discards its Boolean
 * result, so callers cannot tell whether anything was popped.
 */
package app.settings

import androidx.compose.material3.adaptive.navigation.BackNavigationBehavior
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator

class PopUntilScaffoldWatcherC(
        private val scaffoldState: ThreePaneScaffoldNavigator<*>,
) {

    suspend fun watch() {
        scaffoldState.navigateBack(BackNavigationBehavior.PopUntilScaffoldValueChange)
    }
}
