package glancecolors

/** Invented name of Glance's `ColorProviders` (the GlanceTheme colours LocalColors holds). */
typealias WidgetColors = androidx.glance.color.ColorProviders
