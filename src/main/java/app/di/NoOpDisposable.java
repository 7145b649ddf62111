/*
 * Disposable whose dispose method does nothing, however many times it is called.
 */
package app.di;

public final class NoOpDisposable implements runtime.Disposable {

    @Override
    public final void dispose() {
    }
}
