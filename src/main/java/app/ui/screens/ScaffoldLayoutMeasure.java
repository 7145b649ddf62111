/*
 * Restarts io.sentry.config.a_2.r with the SyncState and six functions it was built with, plus the
 * Composer and flags from the stored int with its lowest bit forced on. The constructor always
 * sets mode 0, so invoke always takes that branch.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 restarts a composable with the stored fields as its arguments;
 * mode 1 measures and places the scaffold slots.
 */
public final class ScaffoldLayoutMeasure implements Function2 {
    /**
     * Final and set to 0 by the only constructor.
     */
    public final int mode;
    /**
     * Holds the SyncState passed in; case 0 casts it back to SyncState.
     */
    public final Object insetsOrState;
    public final Function snackbar;
    public final Function2 topBar;
    public final Function fab;
    public final Function bottomBar;
    /**
     * Holds the first Function0 argument despite its name; case 0 casts it back to Function0.
     */
    public final Object paddingHolder;
    public final Function content;
    // FAB position in mode 1, changed flags in mode 0
    public final int fabPosition;

    /**
     * The arguments land in the fields in this order: syncState, snackbar, topBar, fab, bottomBar,
     * paddingHolder, content, fabPosition. invoke passes them on in the same order, so reordering
     * fields here changes which argument a_2.r receives.
     */
    public ScaffoldLayoutMeasure(SyncState syncState, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Function0 function0, Function0 function02, int i) {
        this.mode = 0;
        this.insetsOrState = syncState;
        this.snackbar = function1;
        this.topBar = function2;
        this.fab = function12;
        this.bottomBar = function13;
        this.paddingHolder = function0;
        this.content = function02;
        this.fabPosition = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // If fabPosition is 8, then 8 | 1 gives 9 before d0.b_2.F.
                int flags = d0.b_2.F(this.fabPosition | 1);
                io.sentry.config.a_2.r((SyncState) this.insetsOrState, (Function1) this.snackbar, this.topBar, (Function1) this.fab, (Function1) this.bottomBar, (Function0) this.paddingHolder, (Function0) this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
