package app.survey

import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The identifiers of the surveys the user has dismissed (the `displayed_surveys` preference). */
fun UserPreferencesStore.observeDismissedSurveys(): Flow<Set<String>> =
    userPreferences.data.map { it[displayedSurveys] ?: emptySet() }
