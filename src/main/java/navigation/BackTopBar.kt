@file:OptIn(ExperimentalMaterial3Api::class)

package navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * A top bar with a back button and an optional title (`BackTopBar(null, onBackClick)` in the energy
 * monitor's screen). The tree does not hold it; written from its callers.
 */
@Composable
fun BackTopBar(title: String?, onBackClick: () -> Unit) {
    TopAppBar(
        title = { if (title != null) Text(title) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
    )
}
