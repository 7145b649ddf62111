package editing

/** Invented name of `androidx.compose.ui.text.input.EditCommand`. */
typealias EditCommand = androidx.compose.ui.text.input.EditCommand
