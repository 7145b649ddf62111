package material

/** Invented name of Material 3's ColorScheme. */
typealias ColorPalette = androidx.compose.material3.ColorScheme

/** Invented name of Material 3's ColorSchemeKt statics: [LOCAL] is `LocalColorScheme`. */
object ColorSchemes {
    @JvmField
    val LOCAL = androidx.compose.material3.LocalColorScheme

    /** [LOCAL] under the name app.ui.content.SwitchingLambda's kinds read. */
    @JvmField
    val LocalColorScheme: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = LOCAL
}
