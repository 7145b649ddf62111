package runtime

/** Invented name of the composer's empty slot marker (`Composer.Empty`), as the editor's lambdas compare with it. */
object Sentinel {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
