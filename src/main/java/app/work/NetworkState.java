/*
 * Immutable value describing network status as four flags; equals compares them one by one,
 * hashCode folds them into one hash, and toString lists them in the same order.
 */
package app.work;

import app.format.ComposeNodeHelper;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Arguments come as connected, validated, metered, then not roaming, which differs from the
     * field declaration order, so callers must pass isValidated second.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    public final int hashCode() {
        // Folds the flags in constructor order, isConnected first and isNotRoaming added last,
        // through ComposeNodeHelper.combineHash with multiplier 31, so equal states give equal
        // hashes.
        int hash = ComposeNodeHelper.combineHash(ComposeNodeHelper.combineHash(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
        return Boolean.hashCode(this.isNotRoaming) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        return ComposeNodeHelper.appendClosing(sb, this.isNotRoaming, ')');
    }
}
