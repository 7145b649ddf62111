/*
 * Bundles one feedback submission: a positive flag, the chosen negative reasons, the written text
 * and a sharing-consent flag.
 */
package app.ai.suggestions

data class AiFeedback(
    val isPositive: Boolean,
    val negativeFeedback: List<String>,
    val writtenFeedback: String,
    val didAllowSharingRequest: Boolean,
)
