package sync

/** The home view model's name for the review prompt it asks for ([app.paywall2.ReviewPromptMode]). */
typealias SyncStatus = app.paywall2.ReviewPromptMode
