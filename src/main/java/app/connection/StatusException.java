package app.connection;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is the status code field followed by the message field; a null message
        // becomes an empty string.
        super(status.m + ": " + (status.n != null ? status.n : ""));
        this.status = status;
    }
}
