/*
 * AuthState for a user who is not signed in. Equality, hash and text depend only on isSignOut, so
 * two instances with the same flag are equal.
 */
package app.auth;

public final class NotAuthenticated extends AuthState {
    public final boolean isSignOut;

    public NotAuthenticated(boolean isSignOut) {
        super();
        this.isSignOut = isSignOut;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null or any other AuthState type is unequal.
        if (!(o instanceof NotAuthenticated)) return false;
        NotAuthenticated other = (NotAuthenticated) o;
        return this.isSignOut == other.isSignOut;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isSignOut);
    }

    @Override
    public String toString() {
        return "NotAuthenticated(isSignOut=" + isSignOut + ")";
    }
}
