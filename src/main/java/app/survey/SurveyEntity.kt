/*
 * Holds one survey prompt decoded from JSON: button labels use snake_case keys and fall back to
 * fixed English text when absent, and url goes through UrlSerializer.
 */
package app.survey

import java.net.URL
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvanex.survey.SurveyEntity")
data class SurveyEntity(
    val title: String,
    val message: String,
    @SerialName("start_button")
    val startButton: String = "Start Survey",
    @SerialName("dismiss_button")
    val dismissButton: String = "Dismiss",
    val identifier: String,
    @Serializable(with = UrlSerializer::class)
    val url: URL,
    val type: String = "survey",
)
