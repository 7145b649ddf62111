package factories

/** Invented name of lifecycle's `ViewModelProvider.Factory`. */
typealias ModelFactory = androidx.lifecycle.ViewModelProvider.Factory
