package app.layoututil

import app.flow2.EnergyPoints
import app.state.AppState

/** Whether the window is of expanded width (the root graph's premium dialog takes the platform's default width below it). */
fun isExpandedWidth(windowSize: AppState): Boolean = EnergyPoints.isExpandedWidth(windowSize)
