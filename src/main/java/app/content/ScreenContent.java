/*
 * Captures every argument of one l9.a_2.b composable call so that Compose can run that call again.
 * The constructor stores the twelve values as given, and invoke receives the Composer and replays
 * the call with those stored values in the same order.
 */
package app.content;

import L0.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p0.u_2;

public final class ScreenContent implements Function2 {

    public final V3.a_2 state;

    public final u_2 modifier;

    public final Function1 transform;

    public final Function1 onState;

    public final p0.g_2 alignment;

    public final s_2 contentScale;

    public final float alpha;

    public final w0.s_2 colorFilter;

    public final int filterQuality;

    public final boolean clipToBounds;

    public final int changed;

    public final int changedExtra;

    /**
     * Each argument maps one to one onto a field; changed and changedExtra are the Compose flag
     * words of the original call.
     */
    public ScreenContent(V3.a_2 state, u_2 modifier, Function1 transform, Function1 onState, p0.g_2 alignment, s_2 contentScale, float alpha, w0.s_2 colorFilter, int filterQuality, boolean clipToBounds, int changed, int changedExtra) {
        this.state = state;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changed is set before updateChangedFlags so that the replayed call is forced to
        // run rather than skip, while changedExtra goes through updateChangedFlags as stored. For
        // example, a stored changed of 4 becomes 5 before the update.
        l9.a_2.b(this.state, this.modifier, this.transform, this.onState, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedExtra));
        return Unit.INSTANCE;
    }
}
