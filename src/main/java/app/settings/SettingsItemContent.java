/*
 * Captures the arguments of one AppUiHelpers.showMainContent call and replays it when Compose
 * invokes this object with a Composer. The constructor takes a SnackbarHostState, the
 * SettingsUiState, a label, nine Function0 actions and an event callback. invoke passes them back
 * in that same order, followed by the composer and the two flag words.
 */
package app.settings;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContent implements Function2 {

    public final SettingsUiState uiState;

    public final String label;

    /**
     * The nine actions are forwarded by position, so swapping two arguments at construction swaps
     * which action each position receives.
     */
    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final Function0 fifthAction;

    public final Function0 sixthAction;

    public final Function0 seventhAction;

    public final Function0 eighthAction;

    public final Function0 ninthAction;

    public final Function1 onEvent;

    public final int changed;

    public final int changedExtra;

    /**
     * Although it is declared last among the fields, state is the first constructor argument and
     * the first argument to showMainContent.
     */
    public final SnackbarHostState state;

    public SettingsItemContent(SnackbarHostState state, SettingsUiState uiState, String label, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function1 onEvent, int changed, int changedExtra) {
        this.state = state;
        this.uiState = uiState;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on changed before updateChangedFlags so that the replay is forced to run,
        // while changedExtra goes through updateChangedFlags as stored. For example, a stored
        // changed of 0 becomes 1.
        AppUiHelpers.showMainContent(this.state, this.uiState, this.label, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedExtra));
        return Unit.INSTANCE;
    }
}
