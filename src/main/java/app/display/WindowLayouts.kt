package app.display

import app.flow2.EnergyPoints
import app.state.AppState

/** The window tests the editor graph names. */
object WindowLayouts {
    /** A large screen is one of expanded width (the shared test, app.flow2.EnergyPoints.isExpandedWidth). */
    fun isLargeScreen(windowSize: AppState): Boolean = EnergyPoints.isExpandedWidth(windowSize)
}
