/*
 * Lookup table indexed by HomeTab ordinal; only index 0 is set to 1 for INBOX, and every other tab
 * stays 0.
 */
package app.home;

public abstract class HomeActionSwitchMap {
    public static final int[] $SwitchMap$app$home$HomeTab;

    static {
        int[] mapping = new int[HomeTab.values().length];
        try {
            HomeTab inbox = HomeTab.INBOX;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home$HomeTab = mapping;
    }
}
