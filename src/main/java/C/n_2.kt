package C

/**
 * R8's name of foundation's LazyGridItemScope, as app.ui2.TimePickerItemLambda (kind 0, the grid chip) casts
 * its receiver to it; that file's static `n_2.a(scope)` (the interface's animateItem$default) is called as
 * the real `animateItem()` there.
 */
typealias n_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
