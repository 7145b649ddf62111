package prefetch

/** The route host's request (app.media2.MediaRouteHost.Show's second argument, ComposeLambda kind 17); no file reads a member. */
class PrefetchRequest
