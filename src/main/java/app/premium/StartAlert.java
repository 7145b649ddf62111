/*
 * Value type for a start alert that carries only an enabled flag, from which equality, hash and
 * text are all derived.
 */
package app.premium;

public final class StartAlert extends Alert {
    public final boolean isEnabled;

    public StartAlert(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartAlert)) {
            return false;
        }
        return this.isEnabled == ((StartAlert) obj).isEnabled;
    }

    public final int hashCode() {
        // The hash equals the flag's own hash: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isEnabled);
    }

    public final String toString() {
        return "Start(isEnabled=" + this.isEnabled + ")";
    }
}
