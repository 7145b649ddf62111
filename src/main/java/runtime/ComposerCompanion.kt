package runtime

/** Invented name of `Composer`'s companion, read for its empty-slot marker as `ComposerCompanion.empty`. */
object ComposerCompanion {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
