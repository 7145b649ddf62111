package runtime

/** Invented name of the composer's empty-slot marker as terms/TermsContent reads it (`EmptyComposerSlot.EMPTY`): `Composer.Empty`. */
object EmptyComposerSlot {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
