package alignment

import androidx.glance.layout.Alignment

/** Invented name of Glance's `Alignment.Center`, the inbox widget's empty-list placeholder alignment. */
object ButtonDefaults {
    @JvmField
    val DEFAULT: Alignment = Alignment.Center
}
