package calendar

import app.imageloader.ResponseCache
import app.survey.SurveyLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The survey the repository has cached, as a flow (written from its caller, the timeline), once
 * SurveyLoader has read the flag "survey" into it.
 */
class CachedEventsSource(val cache: ResponseCache, val continuation: Continuation<*>?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        SurveyLoader(cache).load().collect {}
        cache.cached.collect(collector)
    }
}
