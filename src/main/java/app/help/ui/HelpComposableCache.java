/*
 * Wraps each of the three HelpComposables singletons in a ComposableLambda once, during class
 * initialization, so composition code reuses the same objects instead of allocating new ones. Each
 * wrapper gets its own fixed integer key and is created with the tracked flag false.
 */
package app.help.ui;

public abstract class HelpComposableCache {

    public static final androidx.compose.runtime.internal.ComposableLambda TROUBLESHOOTING_CONTENT;
    public static final androidx.compose.runtime.internal.ComposableLambda HELP_ICON_CONTENT;


    public static final androidx.compose.runtime.internal.ComposableLambda COPY_ICON_CONTENT;




    static {

        // Each key is fixed and distinct per wrapper. Keep the keys unique when adding another
        // entry so the wrappers stay distinguishable.
        androidx.compose.runtime.internal.ComposableLambda troubleshooting = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1368820068, false, HelpComposables.TROUBLESHOOTING);
        TROUBLESHOOTING_CONTENT = troubleshooting;
        androidx.compose.runtime.internal.ComposableLambda helpIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1487642108, false, HelpComposables.HELP_ICON);
        HELP_ICON_CONTENT = helpIcon;
        androidx.compose.runtime.internal.ComposableLambda copyIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1981384305, false, HelpComposables.COPY_ICON);
        COPY_ICON_CONTENT = copyIcon;
    }


}
