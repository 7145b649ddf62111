package app.media2.tokens

/** Invented name of `androidx.compose.material3.tokens.MotionSchemeKeyTokens`. */
internal typealias MotionSchemeKeyTokens = androidx.compose.material3.tokens.MotionSchemeKeyTokens
