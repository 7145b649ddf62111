/*
 * Caches the first object a ScopedProvider's get returns and hands it to every later caller,
 * reading the volatile instance without a lock and checking it again inside the lock before
 * calling the delegate.
 */
package app.di2;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider delegate;
    public volatile Object instance;

    public static Provider provider(ScopedProvider scopedProvider) {
        if (((Object) scopedProvider) instanceof DoubleCheck) {
            return scopedProvider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = scopedProvider;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    // If this throws, instance stays at the sentinel and the delegate is kept, so
                    // the next get tries it again.
                    result = this.delegate.get();
                    // The delegate may call get on this same wrapper from this thread and store
                    // its own result first, because the lock is reentrant; only that same object
                    // is accepted here.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
