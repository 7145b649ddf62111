package app.home;

import C8.CallbackInvoker;

import d0.e0_2;

import d0.Composer;

import d0.ComposerImpl;

import U8.Unit;

import j9.Function2;

import j9.Function0;

/**
 * Draws the home content with the current HomeUiState and a jumpToToday callback.
 */
public final class HomeContentLambda implements j9.Function2 {
    public final W.f_2 navState;
    public final N2.C_2 actions;
    public final HomeNavigator timeline;
    public final e0_2 theme;
    public final HomeViewModel viewModel;
    public final e0_2 uiStateFlow;

    public HomeContentLambda(W.f_2 navState, N2.C_2 actions, HomeNavigator timeline, e0_2 theme, HomeViewModel viewModel, e0_2 uiStateFlow) {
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
        ComposerImpl composerImpl;
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.X();
        } else {
            // The state is read each time this body runs, not once when the lambda is created.
            HomeUiState value = (HomeUiState) this.uiStateFlow.getValue();
            ComposerImpl impl = (ComposerImpl) composer;
            impl.e0(-1431902273);
            HomeViewModel model = this.viewModel;
            boolean changed = impl.h(model);
            Object remembered = impl.P();
            // A new jumpToToday callback is built only when the view model changed or nothing is
            // stored yet. Otherwise the stored instance is reused across recompositions.
            if (changed || remembered == d0.m_2.a) {
                remembered = new CallbackInvoker(0, model, HomeViewModel.class, "jumpToToday", "jumpToToday()V", 0, 1);
                impl.p0(remembered);
            }
            q9.g_2 function = (q9.g_2) remembered;
            impl.q(false);
            j9.Function0 onJumpToToday = (j9.Function0) function;
            W.f_2 state = this.navState;
            HomeNavigator navigator = this.timeline;
            // The child is called with changed flags 0.
            io.sentry.config.a_2.j(state, this.actions, navigator, value, this.theme, onJumpToToday, impl, 0);
        }
        return Unit.a;
    }
}
