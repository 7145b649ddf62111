package app.premium;

import d0.d0_2;
import d0.j0_2;

/**
 * Zero-argument action bound to an index; mode 0 writes the index into a state and mode 1 reads
 * through the holder at that index.
 */
public final class IndexedAction implements j9.a_2 {
    public final int mode;
    public final int index;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default:
                return ((Y0.I_2) ((T.u_2) this.target).e).b.d(this.index);
        }
    }

    /**
     * Sets mode 1: invoking returns a lookup at the index.
     */
    public IndexedAction(T.u_2 holder, int index) {
        this.mode = 1;
        this.target = holder;
        this.index = index;
    }
}
