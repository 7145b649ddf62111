package z

/** R8 name of Compose foundation's `RowScope`. */
typealias v0_2 = androidx.compose.foundation.layout.RowScope
