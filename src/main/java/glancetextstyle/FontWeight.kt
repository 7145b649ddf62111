package glancetextstyle

/** Invented name of `androidx.glance.text.FontWeight`. */
typealias FontWeight = androidx.glance.text.FontWeight
