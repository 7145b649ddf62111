/*
 * Repeats one of eight single-argument composable calls chosen by kind, passing the captured
 * object, the Composer and an updated flag word. invoke computes the flags once from changed with
 * the lowest bit set. It then casts state to the type the selected branch expects, so the object
 * given to the constructor must match its kind.
 */
package app.ai.suggestions;

import app.media2.ContentHost;

import layout.DrawModifier;
import layout.NodeUtils;

import app.notifications2.NotificationsState;

import app.paywall2.PremiumPlanViewEntity;

import runtime.ComposeUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import scopes.LayoutScope;

import screens.StructuredHost;
import app.structured.ui.UiComponents;

import app.compose.util.ComposeUtilsKt;

import slots.ContentSlot;

import android.net.Uri;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;
    public final Object state;

    /**
     * Arguments come in the order changed, kind, object: new ContentLambda2(0, 3, d) stores kind 3
     * and calls Draw on d with flags derived from 0 | 1 = 1.
     */
    public ContentLambda2(int i, int i2, Object obj) {
        this.kind = i2;
        this.state = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are computed before the switch, so every branch receives the same value.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        switch (i) {
            case 0:
                UiComponents.ToggleLabel((MutableState) this.state, composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
            case 1:
                StructuredHost.Show((Uri) this.state, composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
            case 2:
                NodeUtils.Measure((LayoutScope) this.state, composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
            case 3:
                ((DrawModifier) this.state).Draw(composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
            case 4:
                ComposeUtilsKt.DataContent((NotificationsState) this.state, composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
            case 5:
                io.sentry.config.a_2.t((PremiumPlanViewEntity) this.state, composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
            case 6:
                ((ContentHost) this.state).Content(composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
            // Kind 7, any larger value and any negative value render the state as a ContentSlot;
            // any other type there throws ClassCastException.
            default:
                ((ContentSlot) this.state).Render(composer, iUpdateChangedFlags);
                return core.VoidResult.INSTANCE;
        }
    }
}
