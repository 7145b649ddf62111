package widgets

/** Invented name of `androidx.glance.appwidget.SizeMode`. */
typealias SizeMode = androidx.glance.appwidget.SizeMode
