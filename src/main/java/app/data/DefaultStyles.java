/*
 * Holds one static NetworkInterceptor, built with argument 1, for shared use.
 */
package app.data;

import app.timeout.NetworkInterceptor;

public final class DefaultStyles {

    public static final NetworkInterceptor defaultStyle = new NetworkInterceptor(1);
}
