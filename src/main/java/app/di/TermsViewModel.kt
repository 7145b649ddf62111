package app.di

/** The graph's name for the consents' view model (provider 16). */
typealias TermsViewModel = app.terms.TermsViewModel
