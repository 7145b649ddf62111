/*
 * Renders IconDefaults.indicator in the stored color. Every kind value runs the identical call, so
 * kind changes nothing about the output.
 */
package app.ui2;

import app.media2.IconDefaults;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


public final class IconLambda implements Function2 {

    public final int kind;
    public final long color;

    /**
     * Any int is accepted for kind; it only selects among four branches that behave identically.
     */
    public IconLambda(int i, long j10) {
        this.kind = i;
        this.color = j10;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Runs the body unless the low two bits of the changed value equal 2 and the
                // composer reports it may skip. For example, 6 while skipping skips, while 3 or 0
                // always draws.
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconDefaults.INSTANCE.indicator(null, 0.0f, 0.0f, null, this.color, composer, 196608, 15);
                } else {
                    // skipToGroupEnd keeps the composer's group structure intact when the body is
                    // skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconDefaults.INSTANCE.indicator(null, 0.0f, 0.0f, null, this.color, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconDefaults.INSTANCE.indicator(null, 0.0f, 0.0f, null, this.color, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconDefaults.INSTANCE.indicator(null, 0.0f, 0.0f, null, this.color, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
