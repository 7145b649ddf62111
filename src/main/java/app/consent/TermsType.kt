package app.consent

/** The terms' kinds under the name the sign-in state's mapper (app/flow3) imports: terms/TermsContent's [consent.TermsType]. */
typealias TermsType = consent.TermsType
