package app.paywall.packages

/**
 * Where the paywall is opened from; [key] is the RevenueCat placement identifier the offering is
 * looked up by, and the premium screen's "placement" argument. The app's own enum is not in the
 * tree: the entries are those its callers name (the home view model's sources among them), their keys the entry names in lower case (the
 * real identifiers are set in RevenueCat's dashboard and are not in the tree).
 */
enum class Placement(val key: String) {
    Settings("settings"),
    Onboarding("onboarding"),
    TaskNotification("tasknotification"),
    Widget("widget"),
}
