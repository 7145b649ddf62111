package screen

/**
 * The state argument of screen.ScreenHelpers.render (app.ui.compose2.ComposeLambda2's last kind restarts it):
 * written under the used name; no file reads a member of it.
 */
open class ScreenState
