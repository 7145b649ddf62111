/*
 * Holds the default minimum severity, Verbose, which is applied to the shared empty log.
 */
package app.logging;

import co.touchlab.kermit.Severity;

public abstract class LogDefaults {
    public static final Severity defaultLevel = Severity.Verbose;
}
