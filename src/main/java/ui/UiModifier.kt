package ui

/** Invented name of `androidx.compose.ui.Modifier`, as ComposeUtilsKt's rows take it. */
typealias UiModifier = androidx.compose.ui.Modifier
