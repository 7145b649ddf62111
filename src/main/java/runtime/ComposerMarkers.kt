package runtime

/** Invented name of the composer's slot markers the decompiled code compares with: `empty` is `Composer.Empty`. */
object ComposerMarkers {
    @JvmStatic
    val empty: Any
        get() = androidx.compose.runtime.Composer.Empty
}
