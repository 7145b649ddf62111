package app.identity

/** The onboarding classes' name for the app's id generator `app.ids.IdGenerator`. */
typealias IdGenerator = app.ids.IdGenerator
