/*
 * Value type for an alert variant that holds a pro flag and an integer offset. Equality, hashing
 * and text treat isEnabled as fixed at true, so two instances are equal exactly when isPro and
 * offset match.
 */
package app.premium;

import V.D1_2;

public final class DefaultAlert extends Alert {
    public final boolean isPro;
    public final int offset;

    public DefaultAlert(boolean isPro, int offset) {
        this.isPro = isPro;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAlert)) {
            return false;
        }
        DefaultAlert defaultAlert = (DefaultAlert) obj;
        defaultAlert.getClass();
        if (this.isPro != defaultAlert.isPro) {
            return false;
        }
        return this.offset == defaultAlert.offset;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) stands for the fixed enabled value; j.c_2.d combines it with 31
        // and isPro, and then the offset's hash is added.
        return Integer.hashCode(this.offset) + j.c_2.d(Boolean.hashCode(true) * 31, 31, this.isPro);
    }

    @Override
    public final String toString() {
        // The text always reports isEnabled=true because the class has no enabled field.
        StringBuilder sb = new StringBuilder("DefaultAlert(isEnabled=true, isPro=");
        sb.append(this.isPro);
        sb.append(", offset=");
        return D1_2.o(sb, this.offset, ")");
    }
}
