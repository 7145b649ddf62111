package app.terms;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas.ThemedContentPieces;

/**
 * The text button's content that app.help.ui.HelpScreenContent's terms kind (its last case) shows; in
 * no file, and no builder of that kind stands in the tree. Written as the screens' primary text
 * button says it (ThemedContentPieces.OK, Android's "OK"), as its own text stands nowhere.
 */
public final class TermsComposableCache {
    public static final ComposableLambda CONTENT = ComposableLambdaKt.composableLambdaInstance(1717365350, false, ThemedContentPieces.OK);

    private TermsComposableCache() {
    }
}
