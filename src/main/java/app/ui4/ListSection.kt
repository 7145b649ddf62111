@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ListSectionContent

/*
 * A list section card, moved as it stands out of the R8 merge app/ui4/AppUiHelpers.kt (out of the
 * build) into the JVM class its restart lambda calls it on, `app.ui4.AppUiHelpers` (a multifile
 * facade); `@JvmStatic` dropped (a top-level function is static). Its restart lambda
 * (app/ui/compose2 ComposeLambda2 kind 10) is built and restarts it; nothing builds that kind.
 */

        @Composable
        fun showListSection(title: String, subtitle: String, items: List<Any?>) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            ) {
                ListSectionContent(items, title, subtitle)
            }
        }

