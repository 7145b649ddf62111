@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import model.Variant

// findByNameOrSymbol, moved as it stands out of the R8 merge app/ui7/AppScreensKt.kt. Out of the build: see the README
// ("app/ui7/AppScreensKt.kt").

/**
 * Matches either the entry name or its symbol exactly. When nothing matches, the result is
 * Variant.None rather than null.
 */
fun String.findByNameOrSymbol(): Variant {
    return Variant.entries.firstOrNull { this == it.name || this == it.symbol } ?: Variant.None
}
