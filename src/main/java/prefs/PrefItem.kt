package prefs

/**
 * A preference's option as app.ui4.AppUiHelpers.PrefSelector takes it (app/ui/content/ActionRunner kind 7 restarts
 * it): written under the used name; no file reads a member of it.
 */
open class PrefItem
