/*
 * Adapts a stored composable content lambda to a two-argument callback that composes it again:
 * kind 0 passes the content to ImageVectorDefaults.render, and every other kind passes it to
 * CanvasHelpers.drawImage, each with the given composer and the stored changed flags.
 */
package app.ui.compose2;

import app.media2.CanvasHelpers;
import composable.ComposableLambda;
import core.Unit;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ComposeAction implements Function2 {

    public final int kind;

    public final ComposableLambda content;

    /**
     * Flags from the original call. Before each re-invocation bit 1 is ORed in and the result is
     * passed through updateChangedFlags.
     */
    public final int changed;

    public ComposeAction(ComposableLambda composableLambda, int changed, int kind) {
        this.kind = kind;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ImageVectorDefaults.render(this.content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                CanvasHelpers.drawImage(this.content, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
