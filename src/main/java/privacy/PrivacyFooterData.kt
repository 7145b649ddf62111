package privacy

import app.ui2.DurationMinutes

/**
 * The name app/ui/compose/ComposeContentLambda.kt's kind 1 reads its content by: the length preset that
 * app/ui2/ListContentLambda.java hands it, a [DurationMinutes].
 */
typealias PrivacyFooterData = DurationMinutes

/** The preset's text: its length as the app writes lengths ("45m", "1h 30m"). */
val DurationMinutes.text: String get() = formatDuration()
