/*
 * Value type for an end alert holding an enabled flag and a pro flag, with equality, hashing and
 * text all built from both.
 */
package app.premium;

public final class EndAlert extends Alert {
    public final boolean isEnabled;
    public final boolean isPro;

    public EndAlert(boolean isEnabled, boolean isPro) {
        this.isEnabled = isEnabled;
        this.isPro = isPro;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndAlert)) {
            return false;
        }
        EndAlert endAlert = (EndAlert) obj;
        return this.isEnabled == endAlert.isEnabled && this.isPro == endAlert.isPro;
    }

    public final int hashCode() {
        // The hash is isEnabled's hash times 31 plus isPro's; for example, both true gives
        // 1231*31+1231 = 39392.
        return Boolean.hashCode(this.isPro) + Boolean.hashCode(this.isEnabled) * 31;
    }

    public final String toString() {
        return "End(isEnabled=" + this.isEnabled + ", isPro=" + this.isPro + ")";
    }
}
