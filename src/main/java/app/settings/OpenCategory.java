/*
 * Callback that, when invoked, opens one settings category through AppUiHelpers.openCategory,
 * passing along the captured MutableState, coroutine scope, pane expansion state and navigator.
 * The kind set at construction is final and fixes which SettingsCategory is used, so one instance
 * always opens the same category. Nothing is stored between calls.
 */
package app.settings;

import androidx.compose.material3.adaptive.layout.PaneExpansionState;

import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenCategory implements Function0 {

    // Selects which settings category is opened.
    public final int kind;

    public final MutableState state;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * mapper holds a PaneExpansionState and scrollState holds a ThreePaneScaffoldNavigator; both
     * go to openCategory in that order, after state and scope.
     */
    public final PaneExpansionState mapper;

    public final ThreePaneScaffoldNavigator scrollState;

    public OpenCategory(MutableState state, kotlinx.coroutines.CoroutineScope scope, PaneExpansionState mapper, ThreePaneScaffoldNavigator scrollState, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.mapper = mapper;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 7 select ACCOUNT, APPEARANCE, ADVANCED, NOTIFICATIONS, PREMIUM,
        // ENERGY_MONITOR, HELP and PRIVACY, and any other value, for example 9, opens DEBUG.
        // LaunchCategory also switches over kinds 0 to 7 plus a default.
        switch (this.kind) {
            case 0:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.ACCOUNT);
                return Unit.INSTANCE;
            case 1:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.APPEARANCE);
                return Unit.INSTANCE;
            case 2:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.ADVANCED);
                return Unit.INSTANCE;
            case 3:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.NOTIFICATIONS);
                return Unit.INSTANCE;
            case 4:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.PREMIUM);
                return Unit.INSTANCE;
            case 5:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.ENERGY_MONITOR);
                return Unit.INSTANCE;
            case 6:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.HELP);
                return Unit.INSTANCE;
            case 7:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.PRIVACY);
                return Unit.INSTANCE;
            default:
                AppUiHelpers.openCategory(this.state, this.scope, this.mapper, this.scrollState, SettingsCategory.DEBUG);
                return Unit.INSTANCE;
        }
    }
}
