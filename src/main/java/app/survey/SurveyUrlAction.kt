/*
 * Click action that appends user_id and is_pro to the survey URL, hands the result to urlConsumer,
 * then calls onComplete.
 */
package app.survey

import java.net.URL

class SurveyUrlAction(
    private val survey: SurveyEntity,
    private val onComplete: () -> Unit,
    private val urlConsumer: (String) -> Unit,
    private val userId: String,
    private val isPro: Boolean,
) : () -> Unit {

    override fun invoke() {
        val sep = if ("?" in survey.url.toString()) "&" else "?"
        val withIdentity =
            "${survey.url}${sep}user_id=$userId&is_pro=$isPro"
        urlConsumer(URL(withIdentity).toString())
        onComplete()
    }
}
