package ui

/** Invented name of Glance's empty modifier (the `GlanceModifier` companion), as the widgets' Java reads it. */
object ScreenDefaults {
    @JvmField
    val DEFAULT: androidx.glance.GlanceModifier = androidx.glance.GlanceModifier
}
