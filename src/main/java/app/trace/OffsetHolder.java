/*
 * Wraps one int value fixed at construction, with no setter.
 */
package app.trace;

public final class OffsetHolder {
    public final int value;

    public OffsetHolder(int i) {
        this.value = i;
    }
}
