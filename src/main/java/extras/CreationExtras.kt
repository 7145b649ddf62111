package extras

/** Invented name of `androidx.lifecycle.viewmodel.CreationExtras`. */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
