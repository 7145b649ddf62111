/*
 * A Function2 restart callback that keeps the arguments of one MediaScreen.Layout call and replays
 * that call when it is invoked with a composer. The constructor fixes the kind to 2, and invoke's
 * switch has only a default branch, so every call takes that branch. The branch casts each stored
 * field back to the parameter it was saved from, recomputes the two changed-flag words, and calls
 * Layout again.
 */
package app.ui.content;

import prefetch.PrefetchState;
import widgets.MediaState;
import widgets.MediaScreen;
import runtime.Composer;
import runtime.ComposeUtils;
import functions.Function1;
import functions.Function2;
import lambdas.ComposableLambda;
import core.Unit;
import layout.PaddingScope;

/**
 * DispatchTask's library kind, moved here as it stands: the restart of Material 3's internal
 * OutlinedTextFieldLayout (MediaScreen.Layout). It stays out of the build as a copy of the library's.
 * Its kinds 0 and 1 (the editor's list host) are in the built DispatchTask.java.
 */
public final class DispatchTask implements Function2 {
    /**
     * The kind selector. It is always 2 here, and any value would reach the same default branch.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$10;
    public final Object f$11;
    public final Function1 f$12;
    public final Object f$13;
    public final int f$14;
    public final int f$15;
    public final boolean f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    public final Object f$7;
    public final Object f$8;
    public final Object f$9;

    /**
     * The arguments go into numbered fields that do not follow argument order: the boolean goes to
     * f$1, the Function1 to f$12, and the seventh and eighth composable lambdas to f$10 and f$11.
     * Invoke must read them back with exactly this mapping.
     */
    public DispatchTask(Function2 function2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ComposableLambda composableLambda5, ComposableLambda composableLambda6, boolean z, MediaState mediaState, PrefetchState prefetchState, Function1 function1, ComposableLambda composableLambda7, ComposableLambda composableLambda8, PaddingScope paddingScope, int i, int i2) {
        this.$r8$classId = 2;
        this.f$0 = function2;
        this.f$2 = composableLambda;
        this.f$3 = composableLambda2;
        this.f$4 = composableLambda3;
        this.f$5 = composableLambda4;
        this.f$6 = composableLambda5;
        this.f$7 = composableLambda6;
        this.f$1 = z;
        this.f$8 = mediaState;
        this.f$9 = prefetchState;
        this.f$12 = function1;
        this.f$10 = composableLambda7;
        this.f$11 = composableLambda8;
        this.f$13 = paddingScope;
        this.f$14 = i;
        this.f$15 = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of the stored first word is set before updateChangedFlags, so
                // f$14 = 6 goes in as 7. The second word goes in as stored.
                int updateChangedFlags5 = ComposeUtils.updateChangedFlags(this.f$14 | 1);
                int updateChangedFlags6 = ComposeUtils.updateChangedFlags(this.f$15);
                Function2 topBar = (Function2) this.f$0;
                ComposableLambda fab = (ComposableLambda) this.f$2;
                ComposableLambda drawerContent = (ComposableLambda) this.f$3;
                ComposableLambda snackbar = (ComposableLambda) this.f$4;
                ComposableLambda bottomBar = (ComposableLambda) this.f$5;
                ComposableLambda message = (ComposableLambda) this.f$6;
                ComposableLambda helpAction = (ComposableLambda) this.f$7;
                boolean z3 = this.f$1;
                MediaState mediaState = (MediaState) this.f$8;
                PrefetchState prefetchState = (PrefetchState) this.f$9;
                Function1 openMedia = this.f$12;
                ComposableLambda content = (ComposableLambda) this.f$10;
                ComposableLambda background = (ComposableLambda) this.f$11;
                PaddingScope contentPadding = (PaddingScope) this.f$13;
                // The arguments are passed in Layout's own parameter order, which differs from the
                // field numbering, followed by the composer and both flag words.
                MediaScreen.Layout(topBar, fab, drawerContent, snackbar, bottomBar, message, helpAction, z3, mediaState, prefetchState, openMedia, content, background, contentPadding, composer3, updateChangedFlags5, updateChangedFlags6);
                // Function2 must return an Object, so the Unit instance is returned.
                return Unit.INSTANCE;
        }
    }
}
