package V

import androidx.compose.material3.SheetState

/** R8 name of Material 3's `SheetState`. */
typealias M4_2 = SheetState

/** show() */
suspend fun SheetState.c() = show()
