package N2

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

/** R8 name of Navigation's `NavBackStackEntry`. */
typealias l_2 = NavBackStackEntry

/** The entry's lazily made SavedStateHandle (R8's field `w`, the `savedStateHandle` delegate). */
val NavBackStackEntry.w: Lazy<SavedStateHandle>
    get() = lazyOf(savedStateHandle)

/** `Lazy.value` under the getter name the decompiled code calls (`entry.w.getValue()`). */
fun <T> Lazy<T>.getValue(): T = value
