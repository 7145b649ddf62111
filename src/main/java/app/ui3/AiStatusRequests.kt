package app.ui3

// The planner's screen requests that the tree's effect collector (TroubleshootStateCollector)
// tells apart beside LaunchCameraWithUri, written from it under the names it uses: each one raises
// its own flag on the screen. Nothing in the build sends them yet.

/** Raises the screen's loading flag. */
data object LoadingState : AiStatus()

/** Raises the screen's error flag. */
data object ErrorState : AiStatus()

/** Raises the screen's retry flag. */
data object RetryState : AiStatus()

/** Raises the screen's empty flag. */
data object EmptyStateEvent : AiStatus()
