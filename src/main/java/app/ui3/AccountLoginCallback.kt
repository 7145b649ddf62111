package app.ui3

import account.presentation.AccountViewModel
import account.presentation.InitialSetupState
import account.presentation.LoadingState
import account.presentation.LoginContinuation
import account.presentation.RequestCodeState
import account.presentation.ValidSessionState
import account.presentation.copy
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The account's e-mail sign-in (the e-mail handed on from the account page's entry): kind 12 of the R8 lambda
 * group [SwitchDispatcher], moved here as it stood (SwitchDispatcher also holds other screens' callbacks and
 * copies of library code, and cannot compile as a whole). No file of the tree builds it with this index.
 */
class AccountLoginCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    when (functionIndex) {
      12 -> {
        val email = p1 as String
        val viewModel = this.receiver as AccountViewModel
        // A loading flag is set before the login coroutine starts, so the UI reflects the request
        // immediately; RequestCodeState shows the email dialog instead.
        when (viewModel.uiState.value) {
          is LoadingState -> viewModel.uiState.update { InitialSetupState(isLoading = true) }
          is InitialSetupState -> viewModel.uiState.update {
            (it as InitialSetupState).copy(isLoading = true)
          }
          is RequestCodeState -> viewModel.uiState.update {
            (it as RequestCodeState).copy(showEmailDialog = true)
          }
          is ValidSessionState -> viewModel.uiState.update {
            (it as ValidSessionState).copy(isLoading = true)
          }
        }
        viewModel.viewModelScope.launch(block = LoginContinuation(viewModel, email, null))
      }
    }
    return Unit
  }
}
