package app.prefs

/**
 * The settings the theme options row shows (app.ui4.AppUiHelpers.showThemeOptions, which
 * app.ui.compose2.ComposeLambda2 kind 14 restarts): written under the used name; no file reads a member of it.
 */
open class PrefsConfig
