package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.screens.OnboardingViewModel;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

/**
 * Restart block for composables: each kind calls one composable again with the three captured
 * arguments and the saved changed flags.
 */
public final class ComposeLambda2 implements Function2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Changed flags from the original call, reused on every restart.
     */
    public final int changed;

    public ComposeLambda2(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        int changed = this.changed;
        int kind = this.kind;
        // The first argument is the composer; the Integer only gets dereferenced, so null fails at
        // once and its value is never read.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Each kind casts first, second and third to one target's parameter types; a field stored
        // as another type fails with ClassCastException here, not at construction.
        switch (kind) {
            case 4:
                num.getClass();
                int changedFlags5 = ComposeUtils.updateChangedFlags(changed | 1);
                io.sentry.config.a_2.s((OnboardingViewModel) first, (Function0) second, (Function0) third, composer, changedFlags5);
                return unit;
        }
        return unit;
    }
}
