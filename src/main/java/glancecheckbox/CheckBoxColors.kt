package glancecheckbox

/** Invented name of `androidx.glance.appwidget.CheckBoxColors`. */
typealias CheckBoxColors = androidx.glance.appwidget.CheckBoxColors
