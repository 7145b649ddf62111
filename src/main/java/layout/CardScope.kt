package layout

/** Invented name of a card's content scope: Material 3's cards give their content `androidx.compose.foundation.layout.ColumnScope`. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
