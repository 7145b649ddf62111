/*
 * Home event with a placement; HomeEventHandler responds by navigating to timeline.
 */
package app.home

import app.search.PlacementKind

data class OpenTimeline(
    val placement: PlacementKind,
) : HomeUiEvent()
