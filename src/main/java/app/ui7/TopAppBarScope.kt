package app.ui7

/** Invented name of the `RowScope` that Material 3 hands a top bar's actions and a button's label. */
typealias TopAppBarScope = androidx.compose.foundation.layout.RowScope
