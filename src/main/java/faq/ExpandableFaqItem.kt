package faq

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A question card of the FAQ section (`ExpandableFaqItem(modifier, question, answer)`): its body
 * stands nowhere in the tree, so it is written from those calls. The question shows; a click on it
 * opens the answer below it, a second click closes it.
 */
@Composable
fun ExpandableFaqItem(
    modifier: Modifier = Modifier,
    question: @Composable () -> Unit,
    answer: @Composable () -> Unit,
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    Card(modifier.fillMaxWidth()) {
        Column {
            Column(Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(16.dp)) { question() }
            if (expanded) answer()
        }
    }
}
