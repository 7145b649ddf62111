package glancecolorproviders

/** Invented name of `androidx.glance.appwidget.unit.CheckedUncheckedColorProvider`. */
internal typealias CheckedUncheckedColorProvider = androidx.glance.appwidget.unit.CheckedUncheckedColorProvider
