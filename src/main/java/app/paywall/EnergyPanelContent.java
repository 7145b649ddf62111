package app.paywall;

import V.b5_2;
import V.p4_2;

import p0.r_2;

import z.f_2;

import d0.Composer;
import d0.ComposerImpl;

import j9.Function2;

import U8.Unit;

/**
 * Renders one b5_2 state through p4_2.l, with the id picking a modifier and flag set; ids above 7
 * use the default branch.
 */
public final class EnergyPanelContent implements Function2 {

    public final int id;
    public final b5_2 state;

    public EnergyPanelContent(b5_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override // j9.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Each variant skips when the composer allows it, otherwise renders the state with its own flags.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Skips only when nothing changed (low bits equal 2) and the composer reports it
                // may skip; otherwise the state is drawn again.
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Flags 6 and 6 pass no modifier and no extra argument, leaving both as
                    // defaults.
                    p4_2.l(this.state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer2, 6, 6);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Unlike most cases this passes a modifier built from r_2.b, so the default
                    // mask drops to 4 and only the third argument stays default.
                    p4_2.l(this.state, f_2.n(r_2.b), null, composer3, 6, 4);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer4, 6, 6);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer5, 6, 6);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // The first flag here is 0 rather than 6, so the state argument gets no
                    // stability bits and is always compared on recomposition.
                    p4_2.l(this.state, null, null, composer6, 0, 6);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer7).getSkipping()) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer7, 6, 6);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer8).getSkipping()) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer8, 6, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer9).getSkipping()) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    // Combines both differences: a modifier from r_2.b and a zero first flag.
                    p4_2.l(this.state, f_2.n(r_2.b), null, composer9, 0, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
