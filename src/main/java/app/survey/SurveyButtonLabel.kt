/*
 * Renders one survey button's text inside a Compose row as a composable function object, choosing
 * between the survey's dismiss and start labels by an integer kind.
 */
package app.survey

import V.f6_2
import V.z0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.jobs.IconTextHelper

internal class SurveyButtonLabel(
    private val kind: Int,
    private val survey: SurveyEntity,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        when (kind) {
            // Only kind 0 gives the dismiss label; any other value, such as 1 or -1, falls to the
            // start label colored by IconTextHelper.accentColor().
            0 ->
                Text(
                    text = survey.dismissButton,
                    color = z0_2.a.current.s,
                    style = f6_2.a.current.i,
                )

            else ->
                Text(
                    text = survey.startButton,
                    color = IconTextHelper.accentColor(),
                    style = f6_2.a.current.i,
                )
        }
    }
}
