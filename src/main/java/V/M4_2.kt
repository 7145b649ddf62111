package V

import androidx.compose.material3.SheetState

/** R8 name of Material 3's `SheetState`. */
typealias M4_2 = SheetState

/** hide(): each launcher of `c()` clears its sheet's flag once the sheet is no longer visible (app.ui2.LoadAsync kind 1, app.paywall.LaunchAction, app.ai.suggestions.LaunchOnComposition). */
suspend fun SheetState.c() = hide()
