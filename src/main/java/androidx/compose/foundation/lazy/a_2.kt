package androidx.compose.foundation.lazy

/** R8's name for Compose foundation's `LazyItemScope`. */
typealias a_2 = LazyItemScope
