package translation

/** Invented name of `androidx.glance.appwidget.TranslationContext`. */
internal typealias TranslationContext = androidx.glance.appwidget.TranslationContext
