package material

/** Invented name of `androidx.compose.material3.SnackbarHostState`. */
typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
