package functions

/** Invented name of a no-argument callback (`() -> Unit`), as the editor's rows take their commands. */
typealias Action = () -> Unit
