package app.ui7

/**
 * The "snackbar controller" the editor's when-section (app/ui/content/TaskWhenItemContent.kt) is handed: the list's
 * focus manager under its R8 name (u0.h), as the tree's AnimatedContentRenderer and LaunchAction take it.
 */
typealias SnackbarController = u0.h
