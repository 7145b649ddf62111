package material

/** Invented name of Material 3's `Typography`, as ComposeUtilsKt's rows read it. */
typealias TypographySet = androidx.compose.material3.Typography

/** Invented name of Material 3's typography local, as ComposeUtilsKt's rows consume it: `LocalTypography`. */
object Typographies {
    @JvmField
    val LOCAL = app.media2.TypographyKey.local

    /** [LOCAL] under the name app.ui.content.SwitchingLambda's kinds read. */
    @JvmField
    val LocalTypography: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> = LOCAL
}
