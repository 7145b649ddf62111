package app.imageloader

import app.prefs.UserPreferencesStore
import app.survey.SurveyEntity
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The survey repository over the feature-flag client (the DI graph's `RequestBuilder(prefs,
 * ServerConfig, AlertRepository(dispatcher, 1), Mapper(9), hints)`; SurveyLoader and the timeline
 * call it ResponseCache). Written from the timeline's calls: the client it closes with the view
 * model, and the survey it has cached for the timeline's card ([cached]; none until SurveyLoader
 * takes one in from the flag "survey"); and from SurveyLoader's: the client it reads the flag from
 * ([config]), the JSON the survey is decoded with, the veto and the next check.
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

    val config: i4.d_2 get() = client

    val json = Json { ignoreUnknownKeys = true }

    /** The user turned surveys off (the survey permission; on when never set). */
    suspend fun shouldSkip(): Boolean = prefs.userPreferences.data.first()[prefs.isSurveyPermissionEnabled] == false

    /** The user object the flag is evaluated for: none (ConfigCat's default value for everyone). */
    fun fetchSurveyResponse(): Any? = null

    /** The next check is the timeline's next load (CachedEventsSource); nothing else is scheduled. */
    fun scheduleCheck() {}
}
