package app.feedback

/** The haptic feedback a wheel picker's row holds (app.ui3.LazyItemContent2's picker form, WheelItemClick). */
typealias FeedbackProvider = androidx.compose.ui.hapticfeedback.HapticFeedback
