/*
 * Shows a two-line heading: a fixed title, then a phrase picked at random from a set of string
 * resources. A coroutine makes the first line visible after delayMillis. The second line becomes
 * visible only when the first TitleTextField calls its onClick. The two visibility flags are
 * remembered state shared between the effect, that callback and the fields.
 */
package app.ai.suggestions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import com.obvanex.R

abstract class CardTitleSection {
    companion object {

        /**
         * The nine phrases from which the second line is drawn. Because the list is never empty,
         * random() always returns one of them.
         */
        private val titleResIds = listOf(
            R.string.companion_pep_1,
            R.string.companion_pep_2,
            R.string.companion_pep_3,
            R.string.companion_pep_4,
            R.string.companion_pep_5,
            R.string.companion_pep_6,
            R.string.companion_pep_7,
            R.string.companion_pep_8,
            R.string.companion_pep_9,
        )

        @JvmStatic
        @Composable
        fun TitleSection(modifier: Modifier, delayMillis: Long = 500L) {
            val fixedTitle = stringResource(R.string.ai_considers)
            // A phrase is picked at random once per composition and kept across
            // recompositions.
            val changingTitle = stringResource(remember { titleResIds.random() })

            // Both flags start false, so nothing shows until the delay has passed.
            val firstVisible = remember { mutableStateOf(false) }
            // Only the first field's onClick sets this flag, so without that call the phrase stays
            // hidden.
            val secondVisible = remember { mutableStateOf(false) }
            // Both fields receive the same 50 ms duration.
            val durationMillis = 50L

            // delayMillis is an effect key, so changing it restarts the wait. The flag is never
            // reset to false, so text that is already visible stays visible.
            LaunchedEffect(Unit, delayMillis) {
                delay(delayMillis)
                firstVisible.value = true
            }

            Column(modifier = modifier) {
                TitleTextField(
                    title = fixedTitle,
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    durationMillis = durationMillis,
                    isVisible = firstVisible.value,
                    textStyle = titleStyle(),
                    color = titleColor(),
                    textAlign = TextAlign.Start,
                    onClick = {
                        secondVisible.value = true
                    }
                )

                Spacer(modifier = Modifier.height(4.dp))

                TitleTextField(
                    title = changingTitle,
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    durationMillis = durationMillis,
                    isVisible = secondVisible.value,
                    textStyle = subtitleStyle(),
                    color = subtitleColor(),
                    textAlign = TextAlign.Start
                )
            }

        }

    }
}
