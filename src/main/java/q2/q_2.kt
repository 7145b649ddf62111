package q2

/** R8 name of Glance's `GlanceModifier` (the widget composables of app/ui7/WidgetComposables.kt). */
typealias q_2 = androidx.glance.GlanceModifier
