package app.ui.content

/**
 * The editor's state (ScreenSource) once a task is loaded, as app/ui/content/EventActionRunnable.java's
 * modes 0 and 1 read it: whether the task has unsaved changes, and whether the user is premium.
 * Written from those callers.
 */
abstract class LoadedScreenSource(@JvmField val editTask: LoadedTask) : ScreenSource() {
    class LoadedTask(@JvmField val hasChanges: Boolean, @JvmField val premium: Boolean)
}
