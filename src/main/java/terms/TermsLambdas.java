/*
 * Holds two shared composable lambda instances made once at class load, wrapping
 * PreviewContent.Primary and PreviewContent.Secondary under different fixed keys and created
 * untracked.
 */
package terms;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TermsLambdas {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        PreviewContent previewContent = PreviewContent.Primary;
        primaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-956039360, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.Secondary;
        secondaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2016360416, false, previewContent2);
    }
}
