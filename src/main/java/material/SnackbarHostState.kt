package material

/** Invented name of `androidx.compose.material3.SnackbarHostState`. */
typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState

/** Another invented name of it (app.compose.util.AccountContent's snackbar host). */
typealias SnackbarState = androidx.compose.material3.SnackbarHostState
