package account.presentation

/**
 * What the account screen shows: loading, the e-mail entry of the first sign-in, the code entry
 * for a requested e-mail, or a signed-in session. Callers name each state two ways; the nested
 * names are the same classes.
 */
sealed class AccountUiState {
    /** Nothing known yet (callers also call it Idle). */
    data object LoadingState : AccountUiState()

    typealias Idle = LoadingState

    internal typealias InitialSetup = account.presentation.InitialSetupState
    internal typealias InitialSetupState = account.presentation.InitialSetupState

    internal typealias RequestCode = account.presentation.RequestCodeState
    internal typealias RequestCodeState = account.presentation.RequestCodeState

    internal typealias ValidSession = account.presentation.ValidSessionState
}
