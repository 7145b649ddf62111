package app.prefs;

import java.util.Set;

/**
 * Stores paths under displayedSurveys in the preferences edit held in value; despite its name,
 * items is the preferences store.
 */
public final class SetEmitterB extends a9.i_2 implements j9.n_2 {
    public Object value;
    public final UserPreferencesStore items;
    public final Set paths;

    public SetEmitterB(final UserPreferencesStore items, final Set paths, final Y8.c_2 continuation) {
        this.items = items;
        this.paths = paths;
        super(2, continuation);
    }

    @Override
    public final Y8.c_2 create(final Object o, final Y8.c_2 continuation) {
        final SetEmitterB setEmitterB = new SetEmitterB(this.items, this.paths, continuation);
        setEmitterB.value = o;
        return setEmitterB;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetEmitterB)this.create(o, (Y8.c_2)o2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(o);
        ((j2.b_2)this.value).d(this.items.displayedSurveys, this.paths);
        return U8.C_2.a;
    }
}
