/*
 * Final holder of an ApiExceptionMapper, with a shared default instance that is built at class
 * load from a new mapper and the main thread's Looper.
 */
package app.connection;

import android.os.Looper;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class MainThreadDispatcher {

    public static final MainThreadDispatcher DEFAULT_DISPATCHER =
            new MainThreadDispatcher(new ApiExceptionMapper(), Looper.getMainLooper());

    public final ApiExceptionMapper dispatcher;

    public MainThreadDispatcher(ApiExceptionMapper dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
    }
}
