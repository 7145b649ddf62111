package V

import androidx.compose.material3.ColorScheme
import r8compose.packed

/**
 * R8 name of Material 3's `ColorScheme`. R8 named its colour fields a, b, c ... in declaration
 * order (primary, onPrimary, primaryContainer, ...); the tree reads them as packed Color values.
 */
typealias x0_2 = ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.packed()

/** tertiary */
val ColorScheme.j: Long get() = tertiary.packed()

/** background */
val ColorScheme.n: Long get() = background.packed()

/** onBackground */
val ColorScheme.o: Long get() = onBackground.packed()

/** surface */
val ColorScheme.p: Long get() = surface.packed()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.packed()

/** surfaceVariant */
val ColorScheme.r: Long get() = surfaceVariant.packed()

/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.packed()

/** error */
val ColorScheme.w: Long get() = error.packed()

/** The scheme's cached default filter chip colours (Material 3's internal `defaultFilterChipColorsCached`). */
internal var ColorScheme.b0: androidx.compose.material3.SelectableChipColors?
    get() = defaultFilterChipColorsCached
    set(value) {
        defaultFilterChipColorsCached = value
    }
