package V

import androidx.compose.material3.SnackbarHostState

/** R8 name of Material 3's `SnackbarHostState`. */
typealias b5_2 = SnackbarHostState

/** showSnackbar(message) */
suspend fun SnackbarHostState.b(message: String) = showSnackbar(message)
