/*
 * Decides whether a survey should be shown and emits it, or null, from a cold flow. Each
 * collection reads first-run and dismissed state from prefs, resolves the survey JSON from config
 * and a fetched response, decodes it, caches a survey it will show, and then schedules the next
 * check.
 */
package app.survey

import ai.planner.data.d
import app.flow2.resolveWithFallback
import app.imageloader.ResponseCache
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SurveyLoader(private val repository: ResponseCache) {

    fun load(): Flow<SurveyEntity?> = flow {
        // Any exception before a value is emitted still emits null and schedules the next check, so
        // collectors always get exactly one value.
        var emitted = false
        try {
            // Each outcome below is followed by the scheduled check.
            run {
                val prefs = repository.prefs
                val firstRun = prefs.observeFirstRun().first()
                // When firstRun is false or a skip is requested, nothing is fetched.
                if (!firstRun || repository.shouldSkip()) {
                    emitted = true
                    emit(null)
                    return@run
                }

                val dismissed = prefs.observeDismissedSurveys().first()

                val config = repository.config
                val raw = repository.fetchSurveyResponse()
                // "{}" is the fallback; a non-String result fails the cast, and the catch turns
                // that into null.
                val json = resolveWithFallback(config, "survey", "{}", raw) as String
                // A blank string and the "{}" fallback both mean there is no survey.
                if (json.isBlank() || json == "{}") {
                    emitted = true
                    emit(null)
                    return@run
                }

                val entity = repository.json.decodeFromString<SurveyEntity>(json)
                if (entity.identifier in dismissed) {
                    emitted = true
                    emit(null)
                    return@run
                }

                repository.cacheSurvey(entity)

                emitted = true
                emit(entity)
            }
            repository.scheduleCheck()
        } catch (e: Exception) {
            // A failure after emission, for example from scheduleCheck, is rethrown rather than
            // sending a second value.
            if (emitted) throw e
            i_2.d(null, e)
            emit(null)
            repository.scheduleCheck()
        }
    }
}
