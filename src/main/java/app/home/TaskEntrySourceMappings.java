package app.home;

/**
 * The name DispatchAction kind 2 gives the {@code when} table over the home tab a task is added on
 * ({@code TaskEntrySource}, the built {@link HomeTab}): the same table as the tree's
 * {@link HomeActionSwitchMap} (INBOX maps to 1, the other tabs to 0), read under the name it uses.
 */
public final class TaskEntrySourceMappings {
    public static final int[] $SwitchMap$app$home$TaskEntrySource = HomeActionSwitchMap.$SwitchMap$app$home$HomeTab;

    private TaskEntrySourceMappings() {}
}
