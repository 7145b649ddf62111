package m1

/** R8 name of compose-ui's `LayoutDirection`. */
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
