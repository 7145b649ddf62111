package account.presentation

/** The account screen's loading state under the name R8's callback group (app.ui3.CallbackInvoker kind 5) imports. */
typealias LoadingState = AccountUiState.LoadingState
