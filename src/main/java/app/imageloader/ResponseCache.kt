package app.imageloader

import app.prefs.UserPreferencesStore
import app.survey.SurveyEntity
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The survey repository over the feature-flag client (the DI graph's `RequestBuilder(prefs,
 * ServerConfig, AlertRepository(dispatcher, 1), Mapper(9), hints)`; SurveyLoader and the timeline
 * call it ResponseCache). Written from the timeline's calls: the client it closes with the view
 * model, and the survey it has cached for the timeline's card ([cached]; none until one is taken
 * in, the stand-in client holds no flags).
 */
class ResponseCache(
    val prefs: UserPreferencesStore,
    val client: i4.d_2,
    val settings: c7.b_2,
    val mapper: Any?,
    val hints: i_2,
) {
    val cached = MutableStateFlow<SurveyEntity?>(null)

    fun cacheSurvey(entity: SurveyEntity?) {
        cached.value = entity
    }
}
