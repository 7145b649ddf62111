package app.ui.content

/**
 * A navigation event of the task editor (Finish: close the editor and open a day). Written from
 * its subclasses.
 */
sealed class NavEvent
