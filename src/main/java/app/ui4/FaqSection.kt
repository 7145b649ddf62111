/*
 * The help page's question list. showFaqSection draws a section header, then one ExpandableFaqItem
 * per FaqEntry, passing showQuestionText and showAnswerText as its question and answer slots. It
 * ends with a footer text that runs onMoreClick when tapped. The two text helpers only set the
 * colour and style for each part.
 */
package app.ui4

import android.text.SpannableStringBuilder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SectionHeader
import faq.ExpandableFaqItem
import faq.FaqEntry
import richtext.rememberAnnotatedText

/** The help page's frequent questions, moved as they stand from the R8 merge AppUiHelpers. */
object FaqSection {

        /**
         * The answer is padded 16 dp on every side and uses the muted onSurfaceVariant colour,
         * which sets it apart from the question.
         */
        @Composable
        @JvmStatic
        fun showAnswerText(answer: String) {
            Text(
                text = answer,
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        @Composable
        @JvmStatic
        fun showQuestionText(question: String) {
            Text(
                text = question,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
        }

        @Composable
        @JvmStatic
        fun showFaqSection(items: List<FaqEntry>, onMoreClick: () -> Unit) {
            Column {
                SectionHeader(title = stringResource(2131821142))
                // Every item except the last gets 16 dp of bottom padding to separate it from the
                // next one. With one entry, index 0 equals size − 1, so it gets no padding. An
                // empty list draws only the header and the footer.
                items.forEachIndexed { index, entry ->
                    if (index == items.size - 1) {
                        ExpandableFaqItem(
                            question = { showQuestionText(entry.question) },
                            answer = { showAnswerText(entry.answer) },
                        )
                    } else {
                        ExpandableFaqItem(
                            modifier = Modifier.padding(bottom = 16.dp),
                            question = { showQuestionText(entry.question) },
                            answer = { showAnswerText(entry.answer) },
                        )
                    }
                }
                val footer = SpannableStringBuilder(stringResource(2131821143)).toString()
                val text = rememberAnnotatedText(footer)
                // The clickable modifier comes after the padding, so the tap area is the
                // full-width region inside the 16 dp horizontal and 8 dp vertical padding, not
                // just the text glyphs.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clickable { onMoreClick() },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
}
