package extras

/** Invented name of `CreationExtras.Empty` (the tree's timeline screen reads `EmptyExtras.INSTANCE`, the Java form). */
typealias EmptyExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty

/** The object itself, as Java names it. */
val androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE: androidx.lifecycle.viewmodel.CreationExtras get() = this
