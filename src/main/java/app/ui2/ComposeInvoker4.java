package app.ui2;

import app.media2.Image;

import common.Unit;

import composable.ComposableLambda;

import functions.Function0;
import functions.Function2;

import painter.ImageAsset;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.MutableState;

import strings.StringResources;

import ui.Modifier2;

import vector.ImageSource;

/**
 * Renders one of three composables, chosen by kind; the public constructor needs kind 1 for a
 * vector and any other value for a painter.
 */
public final class ComposeInvoker4 implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final Object first;
    public final long value;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    public ComposeInvoker4(MutableState first, long value, Function0 second, ComposableLambda third, int changed, int defaults) {
        this.kind = 0;
        this.first = first;
        this.value = value;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Bit 1 is added to the changed flags, while defaults is passed through unchanged.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                StringResources.content((MutableState) this.first, this.value, (Function0) this.second, (ComposableLambda) this.third, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Image.drawVector((ImageSource) this.first, (String) this.second, (Modifier2) this.third, this.value, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Image.drawPainter((ImageAsset) this.first, (String) this.second, (Modifier2) this.third, this.value, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeInvoker4(Object first, String second, Modifier2 third, long value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
