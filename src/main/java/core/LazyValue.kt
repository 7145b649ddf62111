package core

/**
 * A value app.flow2.ComposeHelpersKt.LazyContent lists (app/ui/content/ActionRunner kind 10 restarts it): written
 * under the used name; no file reads a member of it.
 */
open class LazyValue
