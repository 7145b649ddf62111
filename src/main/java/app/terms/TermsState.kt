package app.terms

/** What a terms screen shows: the main consent list, the cloud terms or the AI terms (written from its subclasses). */
sealed class TermsState
