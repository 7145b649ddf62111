package app.help.ui;

/**
 * Wraps each body singleton in a cached composable lambda exactly once, at class load.
 */
public abstract class HelpComposableCache {

    public static final l0.c_2 TROUBLESHOOTING_CONTENT;
    public static final l0.c_2 HELP_ICON_CONTENT;


    public static final l0.c_2 COPY_ICON_CONTENT;




    static {

        // The numeric keys identify these lambdas in the composition; changing one resets the
        // state of whatever uses it.
        l0.c_2 troubleshooting = new l0.c_2(1368820068, HelpComposables.TROUBLESHOOTING, false);
        TROUBLESHOOTING_CONTENT = troubleshooting;
        l0.c_2 helpIcon = new l0.c_2(-1487642108, HelpComposables.HELP_ICON, false);
        HELP_ICON_CONTENT = helpIcon;
        l0.c_2 copyIcon = new l0.c_2(1981384305, HelpComposables.COPY_ICON, false);
        COPY_ICON_CONTENT = copyIcon;
    }


}
