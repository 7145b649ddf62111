package findfiles

import androidx.lifecycle.ViewModel

/**
 * The file finder's view model, which app.ai.suggestions.HostLambda kind 3 hands to its list's sections; no file
 * builds it or reads a member of it.
 */
class FindFilesViewModel : ViewModel()
