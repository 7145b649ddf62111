package app.flow

/**
 * Invented name of the home screen's "inbox is visible" flag, a `MutableState<Boolean>` the home
 * screen holds (AppUtils.homeScreen's `isInboxVisible`, ScreenSyncJob's `inboxFlag`) and hands to
 * the timeline through HomeScreenContent and HomeNavGraphBuilder.
 */
typealias MappedItem = Boolean
