package display

/**
 * The state argument of widgets.ListItems.ListItem (app/ui/content/ActionRunner kind 5 restarts it): written under
 * the used name; no file reads a member of it.
 */
open class ScreenState
