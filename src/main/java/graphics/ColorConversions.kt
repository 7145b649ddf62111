package graphics

/** Compose's Color conversions by packed values, as app.text4.TextFieldHelper calls them. */
object ColorConversions {
    /** `Color(argb)`, packed. */
    fun fromArgb(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
