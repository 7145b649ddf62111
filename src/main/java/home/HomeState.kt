package home

/**
 * The home state argument of app.structured.ui.UiComponents.DashboardPanel (app/ui/content/ActionHandler kind 10
 * restarts it): written under the used name; no file reads a member of it.
 */
open class HomeState
