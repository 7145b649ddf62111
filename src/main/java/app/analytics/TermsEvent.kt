package app.analytics

/** The onboarding's name for the entitlement syncer's events, [events.TermsEvent]. */
typealias TermsEvent = events.TermsEvent
