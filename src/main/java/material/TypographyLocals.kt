package material

/** Invented name of Material 3's typography local, as the editor's lambdas consume it: `LocalTypography` ([app.media2.TypographyKey]). */
object TypographyLocals {
    @JvmField
    val localTypography = app.media2.TypographyKey.local
}
