/*
 * Permission result for a refusal, carrying whether a rationale should be shown. Equality and hash
 * depend on that one flag alone. toString passes a "Denied(shouldShowRationale=" builder, the flag
 * and ')' to j.c_2.r.
 */
package app.permission;

public final class Denied implements PermissionResult {
    public final boolean shouldShowRationale;

    public Denied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Denied) && this.shouldShowRationale == ((Denied) obj).shouldShowRationale);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    @Override
    public final String toString() {
        return j.c_2.r(new StringBuilder("Denied(shouldShowRationale="), this.shouldShowRationale, ')');
    }
}
