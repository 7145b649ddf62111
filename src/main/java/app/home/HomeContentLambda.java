/*
 * Composable content that reads the current HomeUiState from a State, builds a remembered
 * jumpToToday callback bound to the view model, and passes both with its captured fields to the
 * same j call used by kind 1 of HomeComposableLambda. Reading uiStateFlow during composition
 * subscribes this content to it, so a new state value triggers recomposition.
 */
package app.home;

import app.ui3.CallbackInvoker;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;

import U8.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.adaptive.WindowAdaptiveInfo;

public final class HomeContentLambda implements Function2<Object, Object, Object> {
    public final WindowAdaptiveInfo navState;
    public final androidx.navigation.NavDestination actions;
    public final HomeNavigator timeline;
    public final MutableState theme;
    public final HomeViewModel viewModel;
    public final State uiStateFlow;

    public HomeContentLambda(WindowAdaptiveInfo navState, androidx.navigation.NavDestination actions, HomeNavigator timeline, MutableState theme, HomeViewModel viewModel, State uiStateFlow) {
        this.navState = navState;
        this.actions = actions;
        this.timeline = timeline;
        this.theme = theme;
        this.viewModel = viewModel;
        this.uiStateFlow = uiStateFlow;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Composer composerImpl;
        // When the low two bits of the change flags equal 2 and the composer reports it may skip,
        // the whole group is skipped and no state is read.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            HomeUiState value = (HomeUiState) this.uiStateFlow.getValue();
            Composer impl = composer;
            impl.startReplaceGroup(-1431902273);
            HomeViewModel model = this.viewModel;
            boolean changed = impl.changedInstance(model);
            Object remembered = impl.rememberedValue();
            // The callback is rebuilt only when a different view model instance arrives or nothing
            // has been remembered yet; otherwise the cached object is reused, keeping the callback
            // stable across recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackInvoker(0, model, HomeViewModel.class, "jumpToToday", "jumpToToday()V", 0, 1);
                impl.updateRememberedValue(remembered);
            }
            kotlin.reflect.KFunction function = (kotlin.reflect.KFunction) remembered;
            impl.endReplaceGroup();
            kotlin.jvm.functions.Function0 onJumpToToday = (kotlin.jvm.functions.Function0) function;
            WindowAdaptiveInfo state = this.navState;
            HomeNavigator navigator = this.timeline;
            io.sentry.config.a_2.j(state, this.actions, navigator, value, this.theme, onJumpToToday, impl, 0);
        }
        return Unit.a;
    }
}
