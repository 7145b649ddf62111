package runtime

/** Invented name of the composer's empty slot marker (`Composer.Empty`). */
object Slots {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
