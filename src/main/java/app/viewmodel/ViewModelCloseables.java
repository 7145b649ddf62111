/*
 * A check run when a view model closes. It fails unless called on the main thread, and throws what
 * A1.c_2.h returns whenever the closeables set holds any element.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ViewModelCloseables {
    public final HashSet closeables = new HashSet<>();

    public final void checkEmptyOnMainThread() {
        // The main looper's thread is looked up once and kept in Z5.a_2.a for later calls.
        if (Z5.a_2.a == null) {
            Z5.a_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != Z5.a_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            throw A1.c_2.h(it);
        }
    }
}
