/*
 * Final StatusException subtype that hands the failing Status to its parent unchanged.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

public final class ConnectionFailure extends StatusException {
    public ConnectionFailure(Status status) {
        super(status);
    }
}
