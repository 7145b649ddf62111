package runtime

/** Invented name of the composer's empty-slot marker (`Composer.Empty`), as app.ai.suggestions.TextLambda kind 4 compares with it (`EmptySlot.VALUE`). */
object EmptySlot {
    @JvmField
    val VALUE: Any = androidx.compose.runtime.Composer.Empty
}
