package home

/**
 * The actions the home route's "homeAction" argument names (HomeRoute loads it). Written from its
 * reader, HomeViewModel, which tells them by name.
 */
enum class HomeAction {
    OpenEditor,
    OpenInbox,
    OpenSettings,
    OpenTimeline,
}
