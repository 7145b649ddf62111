/*
 * Home event whose placement key HomeEventHandler hands to the premium callback.
 */
package app.home

import app.search.PlacementKind

data class OpenPremium(
    val placement: PlacementKind,
    val taskId: String?,
    val taskDay: String?,
) : HomeUiEvent()
