/*
 * Function2 that stores the full argument list of one of two composables and repeats the call with
 * the composer it receives. The constructor chosen fixes the mode. The Alerts and
 * SnackbarHostState constructor sets mode 0 and calls UiComponents.ItemsCard. The other
 * constructor sets mode 1 and calls u0_2.d with a shape, chip colors, elevation, border and
 * interaction source. The shared fields are typed loosely so that both argument lists fit, and
 * invoke casts each one back.
 */
package app.premium;

import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.SnackbarHostState;
import V.u0_2;
import androidx.compose.material3.SelectableChipColors;

import app.structured.ui.UiComponents;

import androidx.compose.ui.graphics.Shape;

public final class SettingsToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * content is Alerts in mode 0 and a Function2 in mode 1; layout is a SnackbarHostState in mode
     * 0 and a Modifier in mode 1.
     */
    public final Object content;
    public final Object layout;
    public final boolean flag;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * firstSlot and secondSlot hold a Function0 in mode 0 and a Function2 in mode 1.
     */
    public final kotlin.Function firstSlot;
    /**
     * In mode 0, the third slot is a Function0 and the fourth through seventh slots are Function1.
     * In mode 1, the third through seventh slots are a Shape, SelectableChipColors,
     * SelectableChipElevation, BorderStroke and MutableInteractionSource.
     */
    public final Object fourthSlot;
    public final Object fifthSlot;
    public final kotlin.Function secondSlot;
    public final Object thirdSlot;
    public final Object sixthSlot;
    public final Object seventhSlot;
    public final int changed;
    public final int changedDefaults;

    public SettingsToggleLambda(boolean flag, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier layout, boolean enabled, kotlin.jvm.functions.Function2 firstSlot, kotlin.jvm.functions.Function2 secondSlot, Shape thirdSlot, SelectableChipColors fourthSlot, SelectableChipElevation fifthSlot, androidx.compose.foundation.BorderStroke sixthSlot, androidx.compose.foundation.interaction.MutableInteractionSource seventhSlot, int changed, int changedDefaults) {
        // This constructor always yields mode 1; its parameter order matches the order of the
        // u0_2.d call.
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
        // Each constructor fixes mode, so the casts in each branch match the types that
        // constructor stored.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Both masks pass through d0.b_2.F, but only changed gets bit 0 set first; for
                // example, changed 4 becomes 5 while changedDefaults 4 stays 4.
                int changedFlags = d0.b_2.F(this.changed | 1);
                int defaultFlags = d0.b_2.F(this.changedDefaults);
                // The slots go out in the constructor's parameter order: fourthSlot and fifthSlot
                // come right after firstSlot, before secondSlot and thirdSlot.
                UiComponents.ItemsCard((Alerts) this.content, (SnackbarHostState) this.layout, this.flag, this.enabled, this.onClick, (kotlin.jvm.functions.Function0) this.firstSlot, (kotlin.jvm.functions.Function1) this.fourthSlot, (kotlin.jvm.functions.Function1) this.fifthSlot, (kotlin.jvm.functions.Function0) this.secondSlot, (kotlin.jvm.functions.Function0) this.thirdSlot, (kotlin.jvm.functions.Function1) this.sixthSlot, (kotlin.jvm.functions.Function1) this.seventhSlot, composer, changedFlags, defaultFlags);
                return U8.C_2.a;
            // Default covers mode 1, the only other value the constructors set.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = d0.b_2.F(this.changed | 1);
                int defaultFlags2 = d0.b_2.F(this.changedDefaults);
                // Here the slots go out in field-number order, matching the mode 1 constructor's
                // parameter order.
                u0_2.d(this.flag, this.onClick, (kotlin.jvm.functions.Function2) this.content, (androidx.compose.ui.Modifier) this.layout, this.enabled, (kotlin.jvm.functions.Function2) this.firstSlot, (kotlin.jvm.functions.Function2) this.secondSlot, (Shape) this.thirdSlot, (SelectableChipColors) this.fourthSlot, (SelectableChipElevation) this.fifthSlot, (androidx.compose.foundation.BorderStroke) this.sixthSlot, (androidx.compose.foundation.interaction.MutableInteractionSource) this.seventhSlot, composer2, changedFlags2, defaultFlags2);
                return U8.C_2.a;
        }
    }

    /**
     * Builds mode 0; each field takes the parameter of the same name, in the order of the
     * ItemsCard call.
     */
    public SettingsToggleLambda(Alerts content, SnackbarHostState layout, boolean flag, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 firstSlot, kotlin.jvm.functions.Function1 fourthSlot, kotlin.jvm.functions.Function1 fifthSlot, kotlin.jvm.functions.Function0 secondSlot, kotlin.jvm.functions.Function0 thirdSlot, kotlin.jvm.functions.Function1 sixthSlot, kotlin.jvm.functions.Function1 seventhSlot, int changed, int changedDefaults) {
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
