package app.media2

/** The route host's state (MediaRouteHost.Show's first argument, ComposeLambda kind 17); no file reads a member. */
class RouteState
