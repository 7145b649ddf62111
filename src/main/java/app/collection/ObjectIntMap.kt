package app.collection

/** Invented name of `androidx.collection.ObjectIntMap`. */
typealias ObjectIntMap = androidx.collection.ObjectIntMap<Any?>
