package app.help.ui

import ai.planner.data.FeedbackApiClient
import androidx.lifecycle.ViewModel

/**
 * The view model of the DI graph's key "E8.h" (SwitchingProvider case 4), built over the planner
 * client. The app's class is not in the tree; its only caller, `AppUiHelpers.showTopBar`, is not
 * defined in the tree either, so no member of it is known: it holds the constructor only.
 */
class MediaCache(val feedbackApiClient: FeedbackApiClient) : ViewModel()
