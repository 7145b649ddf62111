/*
 * Checked exception that keeps the Status it was given and builds its message from that status.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is the code, a colon and the text, with null text treated as empty; for
        // example, code 8 with no message gives "8: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
