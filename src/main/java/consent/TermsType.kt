package consent

/**
 * Which terms a terms dialog's buttons answer (terms/TermsContent: AI in its mode 0, CloudTerms in
 * its mode 1; the sign-in state's mapper app/flow3 names CloudTerms too). Written from its callers:
 * no file holds it.
 */
enum class TermsType {
    AI,
    CloudTerms,
}
