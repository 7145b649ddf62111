package glancetextstyle

/** Invented name of `androidx.glance.text.TextStyle`. */
typealias TextStyle = androidx.glance.text.TextStyle
