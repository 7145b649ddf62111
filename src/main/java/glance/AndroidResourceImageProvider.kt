package glance

/** Invented name of `androidx.glance.AndroidResourceImageProvider`. */
typealias AndroidResourceImageProvider = androidx.glance.AndroidResourceImageProvider
