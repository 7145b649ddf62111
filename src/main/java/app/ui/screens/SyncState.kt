package app.ui.screens

/**
 * Whether the onboarding's page is ready and shown, as StateSyncCoroutine reads it (written from
 * that caller): once ready, it calls its "visible" or its "hidden" callback.
 */
class SyncState(@JvmField val ready: Boolean, @JvmField val visible: Boolean)
