package app.support

/** Invented name of `Composer`'s companion, read for its empty-slot marker as `ComposerEmpty.value`. */
object ComposerEmpty {
    @JvmField
    val value: Any = androidx.compose.runtime.Composer.Empty
}
