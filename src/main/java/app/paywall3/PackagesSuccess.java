/*
 * Success outcome of a package load, wrapping a list of StructuredProPackage values. Equality,
 * hashing and the text form are all taken from that list alone, so two results with equal lists
 * compare equal.
 */
package app.paywall3;

import app.billing.model.StructuredProPackage;
import java.util.ArrayList;

public final class PackagesSuccess extends PackagesResult {
    public final ArrayList<StructuredProPackage> packages;

    /**
     * Stores the caller's list reference without copying, so later edits to that list change what
     * equals, hashCode and toString report; a null list makes equals and hashCode throw
     * NullPointerException.
     */
    public PackagesSuccess(ArrayList<StructuredProPackage> list) {
        this.packages = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackagesSuccess)) {
            return false;
        }
        PackagesSuccess packagesSuccess = (PackagesSuccess) obj;
        return this.packages.equals(packagesSuccess.packages);
    }

    @Override
    public final int hashCode() {
        return this.packages.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(packages=" + this.packages + ")";
    }
}
