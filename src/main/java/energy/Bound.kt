package energy

/**
 * Which end a null bound stands for in app.ui4's isBeforeBound/isAfterBound (the tree's bodies):
 * a null start is the lowest date, a null end the highest. Written from its callers.
 */
enum class Bound { LOWEST, HIGHEST }
