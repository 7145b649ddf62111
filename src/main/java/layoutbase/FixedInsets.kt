package layoutbase

import androidx.compose.foundation.layout.WindowInsets

/** Invented name of foundation's fixed `WindowInsets(left, top, right, bottom)`, in pixels. */
fun FixedInsets(left: Int, top: Int, right: Int, bottom: Int): WindowInsets = WindowInsets(left, top, right, bottom)
