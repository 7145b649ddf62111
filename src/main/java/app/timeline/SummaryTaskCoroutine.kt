/*
 * Builds the survey action: a show action with the pro flag and the first emitted user id when the
 * survey is visible, otherwise the hide action.
 */
package app.timeline

import app.survey.SurveyEntity
import kotlinx.coroutines.flow.firstOrNull

suspend fun HomeViewModel.surveyAction(isVisible: Boolean, survey: SurveyEntity): TimelineAction {
    val isPro = subscriptionRepository.isPro()
    // If the flow emits null or nothing, the literal "invalid" is used instead.
    val userId = accountRepository.userIdFlow().firstOrNull() ?: "invalid"
    return if (isVisible) ShowSurveyAction(survey, userId, isPro) else HideSurveyAction
}
