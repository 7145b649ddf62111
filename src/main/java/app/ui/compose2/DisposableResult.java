/*
 * Undoes one registration when disposed, chosen by kind. Kind 2 removes a Function1 from a
 * DrawModifier's listeners, kind 3 removes a DeepLinkConsumer from a new-intent provider, kinds 4
 * and 9 remove a PostedTask from a Handler, and kind 12 removes a ScrollObserver from a
 * ScrollStateHolder. Any other kind makes dispose do nothing.
 */
package app.ui.compose2;

import app.dispatch.PostedTask;
import app.di.DeepLinkConsumer;
import runtime.DisposableHandle;
import animation.ScrollObserver;
import animation.ScrollStateHolder;
import app.editor.scroll.DrawModifier;
import kotlin.jvm.functions.Function1;

import android.os.Handler;

public final class DisposableResult implements DisposableHandle {

    public final int kind;

    /**
     * Object the registration was made on; argument is what was registered, and both are cast to
     * match the kind.
     */
    public final Object target;

    public final Object argument;

    public DisposableResult(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void dispose() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 2:
                ((DrawModifier) target).listeners.remove((Function1) argument);
                return;
            case 3:
                ((androidx.core.app.OnNewIntentProvider) target).removeOnNewIntentListener((DeepLinkConsumer) argument);
                return;
            case 4:
                ((Handler) target).removeCallbacks((PostedTask) argument);
                return;
            case 9:
                ((Handler) target).removeCallbacks((PostedTask) argument);
                return;
            case 12:
                ((ScrollStateHolder) target).observers.remove((ScrollObserver) argument);
                return;
        }
    }
}
