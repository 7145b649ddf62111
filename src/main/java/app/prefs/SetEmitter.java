package app.prefs;

import java.util.Set;

/**
 * Stores the given set under dailyEnergyLevels in the preferences edit held in value; the set
 * reference is passed straight through.
 */
public final class SetEmitter extends a9.i_2 implements j9.n_2 {
    public Object value;
    public final UserPreferencesStore state;
    public final Set items;

    public SetEmitter(final UserPreferencesStore state, final Set items, final Y8.c_2 continuation) {
        this.state = state;
        this.items = items;
        super(2, continuation);
    }

    @Override
    public final Y8.c_2 create(final Object o, final Y8.c_2 continuation) {
        final SetEmitter setEmitter = new SetEmitter(this.state, this.items, continuation);
        setEmitter.value = o;
        return setEmitter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetEmitter)this.create(o, (Y8.c_2)o2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(o);
        ((j2.b_2)this.value).d(this.state.dailyEnergyLevels, this.items);
        return U8.C_2.a;
    }
}
