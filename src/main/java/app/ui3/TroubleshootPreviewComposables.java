/*
 * Creates four static composable wrappers for preview content, each pairing a fixed key with a
 * TopBarActions singleton. Because they are built once at class initialization, each field refers
 * to the same instance for the life of the process. Each field wraps the TopBarActions member of
 * the matching name.
 */
package app.ui3;

import lambdas.jvm.ComposableLambda;

public abstract class TroubleshootPreviewComposables {

    public static final ComposableLambda previewHeaderLambda;
    public static final ComposableLambda previewBodyLambda;
    public static final ComposableLambda previewActionLambda;
    public static final ComposableLambda previewFooterLambda;

    static {
        TopBarActions previewHeader = TopBarActions.previewHeader;
        previewHeaderLambda = new ComposableLambda(86851560, previewHeader, false);
        TopBarActions previewBody = TopBarActions.previewBody;
        previewBodyLambda = new ComposableLambda(-886788641, previewBody, false);
        TopBarActions previewAction = TopBarActions.previewAction;
        previewActionLambda = new ComposableLambda(367993376, previewAction, false);
        TopBarActions previewFooter = TopBarActions.previewFooter;
        previewFooterLambda = new ComposableLambda(1622775393, previewFooter, false);
    }
}
