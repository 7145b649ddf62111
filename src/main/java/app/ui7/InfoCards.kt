/*
 * Lays out the energy monitor's info card as one padded column: a heading, three rows that pair a
 * small icon with an explanatory line, a larger centred icon and a clickable info line that calls
 * onInfoClick. BackHeader is a separate block, a rounded full-size column that holds only the back
 * top bar. Both functions take only callbacks, read their text and icons from resources and keep
 * no state.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import android.text.SpannableStringBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import c1.x
import navigation.BackTopBar
import richtext.rememberAnnotatedText

/*
 * The energy monitor's info card (three icon rows, an icon, the info link) and a back header, moved
 * as they stand out of the AppScreensKt merge (app/ui7/AppScreensKt.kt, out).
 * app.paywall.DispatchComposable (kinds 0 and 3) restarts them under these JVM names.
 */

@Composable
fun InfoCards(
    onInfoClick: () -> Unit,
) {
    // The card's content sits 24 dp from every edge.
    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp)) {
        // The heading uses the weight c1.I_2.x over the bodyMedium style.
        Text(
            text = stringResource(2131821295),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = c1.I_2.x,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Each row starts 16 dp below the previous element. All three rows share one content
        // description resource for their icons.
        Row(modifier = Modifier.padding(top = 16.dp)) {
            Icon(
                painter = painterResource(2131231190),
                contentDescription = stringResource(2131821290),
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            // The text starts 16 dp after the 20 dp icon, so each explanatory line begins 36 dp in
            // from the column's padded edge.
            Text(
                text = stringResource(2131821292),
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        Row(modifier = Modifier.padding(top = 16.dp)) {
            Icon(
                painter = painterResource(2131233189),
                contentDescription = stringResource(2131821290),
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = stringResource(2131821293),
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        Row(modifier = Modifier.padding(top = 16.dp)) {
            Icon(
                painter = painterResource(2131231310),
                contentDescription = stringResource(2131821290),
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = stringResource(2131821294),
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // The 52 dp top padding sets this icon well apart from the rows. It can call align because
        // it is inside the Column's scope.
        Icon(
            painter = painterResource(2131231223),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 52.dp, bottom = 16.dp)
                .size(38.dp)
                .align(Alignment.CenterHorizontally),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // Passing the string through SpannableStringBuilder and toString yields the same
        // characters as the resource. Any styling comes only from rememberAnnotatedText.
        val infoText = rememberAnnotatedText(SpannableStringBuilder(stringResource(2131821289)).toString())

        // The whole line, including its start padding, is the click target for onInfoClick.
        Text(
            text = infoText,
            modifier = Modifier
                .padding(start = 16.dp)
                .clickable { onInfoClick() },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun BackHeader(
    onBackClick: () -> Unit,
) {
    // The clip comes before the background, so the background is painted with 16 dp rounded
    // corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The back click reaches the caller only through BackTopBar.
        BackTopBar(null, onBackClick)
    }
}
