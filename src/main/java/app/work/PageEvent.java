package app.work;

/**
 * The app's copy of WorkManager's constraints state (androidx.work.impl.constraints.ConstraintsState,
 * a sealed class Java cannot extend): the state a constraint tracker reports for a work item.
 * {@link ConstraintsNotMet} carries the reason; no other case stands in the tree.
 */
public abstract class PageEvent {
}
