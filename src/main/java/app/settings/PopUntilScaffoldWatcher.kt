/*
 * Suspends while the held ThreePaneScaffoldNavigator navigates back, popping back-stack entries
 * until the scaffold value changes.
 */
package app.settings

import androidx.compose.material3.adaptive.navigation.BackNavigationBehavior
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator

class PopUntilScaffoldWatcher(
    private val scaffoldState: ThreePaneScaffoldNavigator<*>,
) {

    suspend fun watch() {
        scaffoldState.navigateBack(BackNavigationBehavior.PopUntilScaffoldValueChange)
    }
}
