package app.ui7

import planner.task.Task
import planner.task.isCompleted as completed
import theme.ThemeConfig

// Names the remote-task dialog (RemoteTaskDialog.kt) reads on its task and theme, written from it.

/** Whether the task is completed (planner.task's rule: it has a completion time). */
val Task.isCompleted: Boolean get() = completed

/** A task taken out of its series (detached), as the tree's occurrences read `isSkipped`: a guess for a task. */
val Task.isSkipped: Boolean get() = isDetached

/** The theme's dark flag. */
val ThemeConfig.isDark: Boolean get() = useDarkTheme
