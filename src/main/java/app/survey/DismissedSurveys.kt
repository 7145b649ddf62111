package app.survey

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.SetEmitterB
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The identifiers of the surveys the user has dismissed (the `displayed_surveys` preference). */
fun UserPreferencesStore.observeDismissedSurveys(): Flow<Set<String>> =
    userPreferences.data.map { it[displayedSurveys] ?: emptySet() }

/** Stores the identifiers as the displayed surveys, through the tree's edit (SetEmitterB). */
@Suppress("UNCHECKED_CAST")
suspend fun UserPreferencesStore.setDisplayedSurveys(paths: Set<String>) {
    userPreferences.edit(SetEmitterB(this, paths, null) as suspend (MutablePreferences) -> Unit)
}
