package app.color

/** Invented name of Compose's `Color` as app/ui3's Java lambdas read its statics (packed as a Long). */
object Color {
    @JvmField
    val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
