package fonts

/** Invented name of `androidx.compose.ui.text.font.TypefaceRequest`. */
internal typealias FontRequest = androidx.compose.ui.text.font.TypefaceRequest
