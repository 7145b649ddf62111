package app.screens

/**
 * The screens the app names when it records a screen view ([app.analytics.TrackScreenView]).
 * The app's own enum is not in the tree: written from its caller (the premium screen, [PRO]);
 * only the entries the built screens name.
 */
enum class ScreenName {
    PRO,
    SETTINGS,
}
