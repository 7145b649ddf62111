package app.copy

/** Where a task sheet's copy stands; CopiedStateLauncher sets COPIED. Written from its callers. */
enum class CopyState {
    COPIED,
}

/**
 * The task sheets' copy state (LazyColumnContent's `store`, read by ActionLambda as its ClipboardService and by
 * PanelLambda as its Repository): the last [CopyState] set, by CopiedStateLauncher once a task was copied into
 * the editor. Written from its callers; those sheets are still out, so nothing builds it yet.
 */
class StateStore {
    var state: CopyState? = null
        private set

    fun update(step: CopyState) {
        state = step
    }
}
