package app.graphics

/** Invented name of `androidx.compose.ui.graphics.ImageBitmap`. */
typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap
