package graph

/**
 * The first argument of screens.ScreenHost.render (app.ui.compose2.ComposeLambda2 kind 6 restarts it): written
 * under the used name; no file reads a member of it.
 */
open class Graph
