package galsalia

/**
 * How a task affects energy: negative values drain it, positive values restore it, and Neutral
 * (0) leaves it unchanged. value is the number stored locally and sent to the server.
 */
enum class EnergyLevel(val value: Int) {
    VeryDraining(-2),
    Draining(-1),
    Neutral(0),
    Energizing(1),
    VeryEnergizing(2);

    companion object {
        /** Unknown values fall back to Neutral: the tree's app.ui4.energyLevelOf (AppUiHelpers). */
        fun of(value: Int): EnergyLevel = app.ui4.energyLevelOf(value)
    }
}
