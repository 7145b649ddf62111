package lists

/** The list host's configuration (listui.ListHost.Render's first argument, ComposeLambda kind 9); no file reads a member. */
class ListConfig

/** The list host's items (listui.ListHost.Render's second argument, ComposeLambda kind 9); no file reads a member. */
class ListItems
