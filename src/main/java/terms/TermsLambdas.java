package terms;

import composelambda.ComposableLambda;

/**
 * Wraps each preview body once in a composable lambda with a fixed key, so the same instances are
 * shared.
 */
public abstract class TermsLambdas {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        PreviewContent previewContent = PreviewContent.Primary;
        primaryLambda = new ComposableLambda(-956039360, previewContent, false);
        PreviewContent previewContent2 = PreviewContent.Secondary;
        secondaryLambda = new ComposableLambda(2016360416, previewContent2, false);
    }
}
