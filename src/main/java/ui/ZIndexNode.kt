package ui

/** Invented name of `androidx.compose.ui.ZIndexNode`. */
internal typealias ZIndexNode = androidx.compose.ui.ZIndexNode
