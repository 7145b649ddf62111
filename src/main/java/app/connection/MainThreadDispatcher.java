package app.connection;

import android.os.Looper;

/**
 * Pairs a dispatcher with a looper; the looper argument is not stored.
 */
public final class MainThreadDispatcher {

    public static final MainThreadDispatcher DEFAULT_DISPATCHER =
            new MainThreadDispatcher(new H4.j_2(6), Looper.getMainLooper());

    public final H4.j_2 dispatcher;

    public MainThreadDispatcher(H4.j_2 dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
    }
}
