package textstyle

/** Invented name of `androidx.compose.ui.text.style.BaselineShift`. */
typealias BaselineShift = androidx.compose.ui.text.style.BaselineShift
