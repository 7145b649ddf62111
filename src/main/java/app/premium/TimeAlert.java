/*
 * Value type for a timed alert: enabled and pro flags, a Joda LocalTime and its display label. All
 * four take part in equality, hashing and text, so two alerts with the same time but different
 * labels are not equal.
 */
package app.premium;

import V.D1_2;

import org.joda.time.LocalTime;

public final class TimeAlert extends Alert {
    public final boolean isEnabled;
    public final boolean isPro;
    public final LocalTime time;
    public final String timeLabel;

    public TimeAlert(boolean isEnabled, boolean isPro, LocalTime time, String timeLabel) {
        this.isEnabled = isEnabled;
        this.isPro = isPro;
        this.time = time;
        this.timeLabel = timeLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeAlert)) {
            return false;
        }
        TimeAlert timeAlert = (TimeAlert) obj;
        // time and timeLabel are compared with equals on this instance, so a null in either field
        // here throws a NullPointerException.
        if (this.isEnabled != timeAlert.isEnabled || this.isPro != timeAlert.isPro || !this.time.equals(timeAlert.time) || !this.timeLabel.equals(timeAlert.timeLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the flags through j.c_2.d, adds time's hash, multiplies by 31 and adds
        // the label's hash; a null time or label throws here as well.
        return this.timeLabel.hashCode() + ((this.time.hashCode() + j.c_2.d(Boolean.hashCode(this.isEnabled) * 31, 31, this.isPro)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeAlert(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isPro=");
        sb.append(this.isPro);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", timeLabel=");
        return D1_2.q(sb, this.timeLabel, ")");
    }
}
