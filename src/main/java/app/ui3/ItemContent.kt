/*
 * Builds composable lambdas that other builders pass as content to list items and animated
 * visibility blocks; nothing is drawn until the returned lambda runs in its receiver scope.
 * itemContent picks a layout by integer variant, and every branch is wired to the same onClick.
 */
package app.ui3

import V.z0_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import banners.ActionBanner
import c1.I_2
import cards.ActionCard
import cards.CardItem
import cards.CardList
import com.google.android.gms.internal.play_billing.s0_2

/**
 * Runs in AnimatedVisibilityScope, as screenContent uses it; passes a full-width modifier padded
 * 16dp at the sides and 16dp below, plus onClick, to s0_2.b.
 */
fun itemBannerContent(onClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    s0_2.b(
        Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp).fillMaxWidth(),
        onClick,
    )
}

// Lazy list item; variant selects which of the item layouts is shown.
fun itemContent(onClick: () -> Unit, variant: Int): @Composable LazyItemScope.() -> Unit = {
    when (variant) {
        // Variant 1 uses 66dp vertical padding against 16dp horizontal; the end icon tint is read
        // from z0_2.a.current at composition time.
        1 -> ActionCard(
            Modifier.padding(horizontal = 16.dp, vertical = 66.dp),
            2131233316,
            title = stringResource(2131821288),
            titleWeight = I_2.x,
            endIcon = 2131231366,
            endIconTint = z0_2.a.current.o,
            onClick = onClick,
        )

        // Variant 2 passes only onClick, with no modifier; any other value, such as 0 or 3,
        // reaches the single-entry card list below.
        2 -> ActionBanner(onClick)

        else -> CardList(
            listOf(
                CardItem(
                    2131233292,
                    z0_2.a.current.a,
                    false,
                    2131231366,
                    z0_2.a.current.s,
                    "Onboarding screen",
                    z0_2.a.current.q,
                    onClick = onClick,
                ),
            ),
            null,
        )
    }
}
