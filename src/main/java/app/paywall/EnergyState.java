/*
 * Immutable value, a subtype of AiMessageContent, pairing an enabled flag with a daily energy
 * level; equality, hashing and text are built from both fields.
 */
package app.paywall;

public final class EnergyState extends AiMessageContent {

    public final boolean isEnabled;
    public final int dailyEnergyLevel;

    public EnergyState(boolean isEnabled, int dailyEnergyLevel) {
        this.isEnabled = isEnabled;
        this.dailyEnergyLevel = dailyEnergyLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyState)) {
            return false;
        }
        EnergyState energyState = (EnergyState) obj;
        boolean otherEnabled = energyState.isEnabled;
        boolean enabled = this.isEnabled;
        if (enabled != otherEnabled) {
            return false;
        }
        // Two instances are equal only when both fields match; an object of any other type is
        // never equal.
        return this.dailyEnergyLevel == energyState.dailyEnergyLevel;
    }

    @Override
    public final int hashCode() {
        // Boolean hash times 31 plus the level. For example, true and 5 give 1231 * 31 + 5 =
        // 38166.
        int enabledHash = Boolean.hashCode(this.isEnabled) * 31;
        return Integer.hashCode(this.dailyEnergyLevel) + enabledHash;
    }

    @Override
    public final String toString() {
        // The text is labeled Data rather than by the class name, e.g. Data(isEnabled=true,
        // dailyEnergyLevel=5).
        return "Data(isEnabled=" + this.isEnabled + ", dailyEnergyLevel=" + this.dailyEnergyLevel + ")";
    }
}
