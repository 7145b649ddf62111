/*
 * Creates static composable wrappers, each pairing a fixed key with a singleton body from
 * TopBarActions or TroubleshootIcons. Being static finals, they are built once, when the class is
 * initialized, so every composition reuses the same instances. The field names do not follow the
 * bodies they wrap. For example, bodyLambda wraps TroubleshootIcons.titleOnly, footerLambda wraps
 * messageText, errorLambda wraps footerText and loadingLambda wraps iconOnly. Check the static
 * block before picking a field by its name.
 */
package app.ui3;

import lambdas.jvm.ComposableLambda;

public abstract class TroubleshootComposables {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda actionLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda retryLambda;
    public static final ComposableLambda errorLambda;
    public static final ComposableLambda loadingLambda;

    static {
        TopBarActions topBarActions = TopBarActions.header;
        headerLambda = new ComposableLambda(648194237, topBarActions, false);
        TopBarActions topBarActions2 = TopBarActions.subtitle;
        subtitleLambda = new ComposableLambda(-719497025, topBarActions2, false);
        TroubleshootIcons troubleshootIcons = TroubleshootIcons.titleOnly;
        bodyLambda = new ComposableLambda(-1636598460, troubleshootIcons, false);
        TroubleshootIcons troubleshootIcons2 = TroubleshootIcons.bodyText;
        actionLambda = new ComposableLambda(-172960443, troubleshootIcons2, false);
        TroubleshootIcons messageText = TroubleshootIcons.messageText;
        footerLambda = new ComposableLambda(87846757, messageText, false);
        TopBarActions topBarActions3 = TopBarActions.icon;
        iconLambda = new ComposableLambda(771409700, topBarActions3, false);
        TroubleshootIcons actionText = TroubleshootIcons.actionText;
        emptyLambda = new ComposableLambda(-94773655, actionText, false);
        TroubleshootIcons ctaText = TroubleshootIcons.ctaText;
        retryLambda = new ComposableLambda(2007054890, ctaText, false);
        TroubleshootIcons footerText = TroubleshootIcons.footerText;
        errorLambda = new ComposableLambda(-2140516040, footerText, false);
        TroubleshootIcons iconOnly = TroubleshootIcons.iconOnly;
        loadingLambda = new ComposableLambda(641024472, iconOnly, false);
        TroubleshootIcons iconWithTitle = TroubleshootIcons.iconWithTitle;
        new ComposableLambda(6994890, iconWithTitle, false);
    }
}
