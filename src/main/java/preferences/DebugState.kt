package preferences

/**
 * What the privacy settings screen shows: Loading until the analytics consent has been read.
 */
sealed interface DebugState {
    data object Loading : DebugState

    data class Loaded(val analyticsEnabled: Boolean) : DebugState
}
