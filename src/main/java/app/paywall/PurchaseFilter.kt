package app.paywall

/**
 * A purchase filter that app.ui3.ActionCallback (kinds 2 and 3) hands to its action: the app's own
 * class is in no file, and nothing in the tree reads it. The entries are the two its caller names.
 */
enum class PurchaseFilter {
    Future,
    All,
}
