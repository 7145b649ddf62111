package app.media2

import androidx.compose.material3.SnackbarHostState

/** The account's status row's name for the snackbar its link opener reports a failed link in. */
typealias SettingsState = SnackbarHostState
