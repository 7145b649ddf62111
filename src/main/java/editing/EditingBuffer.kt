package editing

/** Invented name of `androidx.compose.ui.text.input.EditingBuffer`. */
typealias EditingBuffer = androidx.compose.ui.text.input.EditingBuffer
