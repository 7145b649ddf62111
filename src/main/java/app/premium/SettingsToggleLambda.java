package app.premium;

import V.B4_2;
import V.b5_2;
import V.u0_2;
import V.y4_2;

import app.structured.ui.UiComponents;

import w0.Q_2;

/**
 * Recomposition lambda for two composables; mode 0 redraws the items card and mode 1 redraws a
 * toggle-style component. The slot fields are cast per mode, so the constructor used fixes their
 * types.
 */
public final class SettingsToggleLambda implements j9.n_2 {
    public final int mode;
    public final Object content;
    public final Object layout;
    public final boolean flag;
    public final boolean enabled;
    public final j9.a_2 onClick;
    public final U8.e_2 firstSlot;
    public final Object fourthSlot;
    public final Object fifthSlot;
    public final U8.e_2 secondSlot;
    public final Object thirdSlot;
    public final Object sixthSlot;
    public final Object seventhSlot;
    public final int changed;
    public final int changedDefaults;

    /**
     * Builds mode 1; the slots hold two-argument lambdas and styling objects.
     */
    public SettingsToggleLambda(boolean flag, j9.a_2 onClick, l0.c_2 content, p0.u_2 layout, boolean enabled, j9.n_2 firstSlot, j9.n_2 secondSlot, Q_2 thirdSlot, y4_2 fourthSlot, B4_2 fifthSlot, t.A_2 sixthSlot, x.p_2 seventhSlot, int changed, int changedDefaults) {
        this.mode = 1;
        this.flag = flag;
        this.onClick = onClick;
        this.content = content;
        this.layout = layout;
        this.enabled = enabled;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                d0.n_2 composer = (d0.n_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 forces recomposition; the defaults mask is converted too, but without that
                // bit.
                int changedFlags = d0.b_2.F(this.changed | 1);
                int defaultFlags = d0.b_2.F(this.changedDefaults);
                // The slot order here differs from the field names: fourth and fifth come before
                // second and third.
                UiComponents.ItemsCard((Alerts) this.content, (b5_2) this.layout, this.flag, this.enabled, this.onClick, (j9.a_2) this.firstSlot, (j9.k_2) this.fourthSlot, (j9.k_2) this.fifthSlot, (j9.a_2) this.secondSlot, (j9.a_2) this.thirdSlot, (j9.k_2) this.sixthSlot, (j9.k_2) this.seventhSlot, composer, changedFlags, defaultFlags);
                return U8.C_2.a;
            default:
                d0.n_2 composer2 = (d0.n_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = d0.b_2.F(this.changed | 1);
                int defaultFlags2 = d0.b_2.F(this.changedDefaults);
                u0_2.d(this.flag, this.onClick, (l0.c_2) this.content, (p0.u_2) this.layout, this.enabled, (j9.n_2) this.firstSlot, (j9.n_2) this.secondSlot, (Q_2) this.thirdSlot, (y4_2) this.fourthSlot, (B4_2) this.fifthSlot, (t.A_2) this.sixthSlot, (x.p_2) this.seventhSlot, composer2, changedFlags2, defaultFlags2);
                return U8.C_2.a;
        }
    }

    /**
     * Builds mode 0; the content must be the alert list and the slots mostly callbacks.
     */
    public SettingsToggleLambda(Alerts content, b5_2 layout, boolean flag, boolean enabled, j9.a_2 onClick, j9.a_2 firstSlot, j9.k_2 fourthSlot, j9.k_2 fifthSlot, j9.a_2 secondSlot, j9.a_2 thirdSlot, j9.k_2 sixthSlot, j9.k_2 seventhSlot, int changed, int changedDefaults) {
        this.mode = 0;
        this.content = content;
        this.layout = layout;
        this.flag = flag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.firstSlot = firstSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }
}
