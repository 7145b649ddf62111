package app.premium;

import androidx.compose.runtime.MutableIntState;

// Mode 0 of IndexedAction (a click that writes its index into an int state), moved here as it stood
// with the class and its constructor; mode 1 (a text layout's lookup at the index: a library copy)
// stays in IndexedActionLibraryKind.java, out of the build.

/**
 * Zero-argument action bound to an index; mode 0 writes the index into a state and mode 1 reads
 * through the holder at that index.
 */
public final class IndexedAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int index;
    public final Object target;

    /**
     * Sets mode 0: invoking writes the index into the state.
     */
    public IndexedAction(int index, MutableIntState state) {
        this.mode = 0;
        this.index = index;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableIntState) this.target).setIntValue(this.index);
                return U8.C_2.a;
        }
        return U8.C_2.a;
    }
}
