package app.prefs

/**
 * One share-permission choice, the option s0_2.r shows (app.ui.compose2.ComposeLambda2 kind 9 restarts it):
 * written under the used name; no file reads a member of it.
 */
open class SharePermissionOption
