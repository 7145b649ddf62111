/*
 * A timeline action that carries a survey to show, with a user id and a subscription flag.
 */
package app.timeline

import app.survey.SurveyEntity

data class ShowSurveyAction(val survey: SurveyEntity, val userId: String?, val isPro: Boolean) : TimelineAction() {
    override fun toString(): String = "Show(survey=$survey, userId=$userId, isPro=$isPro)"
}
