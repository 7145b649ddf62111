/*
 * Draws the premium paywall and the bordered button for one package. showPaywall stacks four
 * children in one Box: a header of fixed height, a lazy list built by paywallItems, a round close
 * button and a purchase button. The two buttons are laid out after the list, so they are drawn
 * over it. The paywall keeps no state of its own, and everything comes in through state and the
 * callbacks. A package choice goes to onSelectPackage through paywallItems. A purchase goes
 * through purchaseWith with the current context. showPackageOption holds no selection either, and
 * it is also called from OptionListNames.optionRow and showSelectableOption.
 */
package app.ui4

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import components.accentContentColor
import premium.PackageOptionContent
import premium.PaywallCloseIcon
import premium.PaywallHeader
import premium.PaywallState
import premium.PremiumPackage
import premium.paywallItems
import premium.purchaseWith

/** The premium screen's paywall and its package buttons, moved as they stand from the R8 merge AppUiHelpers. */
object Paywall {

        /**
         * Selection is decided entirely by the caller. A click hands this same package to
         * onSelect, and the border changes only when the caller recomposes with a new isSelected.
         */
        @Composable
        @JvmStatic
        fun showPackageOption(premiumPackage: PremiumPackage, isSelected: Boolean, onSelect: (PremiumPackage) -> Unit) {
            // The pixels-per-dp factor is passed on to PackageOptionContent; on a screen with two
            // pixels per dp it is 2.0.
            val density = LocalDensity.current.density
            // A selected package gets a thicker border in the primary colour.
            val border = if (isSelected) {
                BorderStroke(3.dp, MaterialTheme.colorScheme.primary)
            } else {
                // Changing the selection swaps both the width (1 dp to 3 dp) and the colour of the
                // border.
                BorderStroke(1.dp, MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // There is no top padding, so stacked options are kept apart only by the 16 dp below
            // each one. Elevation rises from 4 dp to 8 dp while the button is pressed.
            Button(
                onClick = { onSelect(premiumPackage) },
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.background),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp, pressedElevation = 8.dp),
                border = border,
                interactionSource = null,
            ) {
                PackageOptionContent(premiumPackage, density)
            }
        }

        /**
         * The caller's modifier is applied to the outer Box only, and every child starts from a
         * fresh Modifier.
         */
        @Composable
        @JvmStatic
        fun showPaywall(
            modifier: Modifier = Modifier,
            state: PaywallState,
            onClose: () -> Unit,
            onSelectPackage: (PremiumPackage) -> Unit,
            restoreFromPlayStore: () -> Unit,
            onPurchasePackage: (Activity) -> Unit,
        ) {
            val context = LocalContext.current
            Box(modifier = modifier) {
                // This fixed 252 dp height bounds only the header box. The LazyColumn below is not
                // offset by it.
                Box(modifier = Modifier.height(252.dp)) {
                    PaywallHeader()
                }
                // The list fills the whole Box and is laid out after the header, so the two
                // overlap at the top.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The context captured from LocalContext above is handed on for the list items
                    // to use.
                    paywallItems(state, onSelectPackage, context, restoreFromPlayStore)
                }
                // The colour is computed once and used for the icon and, with its alpha changed,
                // for the disabled state.
                val contentColor = accentContentColor()
                // The button sits below the status bar inset plus 16 dp, at the top end, drawn
                // over the list.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.statusBarsPadding().padding(16.dp).align(Alignment.TopEnd),
                    colors = IconButtonDefaults.iconButtonColors().copy(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = contentColor,
                        disabledContainerColor = Color.Unspecified,
                        disabledContentColor = contentColor.copy(alpha = c0.h0_2.a),
                    ),
                    shape = CircleShape,
                ) {
                    PaywallCloseIcon()
                }
                // The purchase click passes the callback and the context to purchaseWith and does
                // not call onPurchasePackage directly.
                ActionButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    text = stringResource(2131821269),
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = accentContentColor(),
                    onClick = { purchaseWith(onPurchasePackage, context) },
                )
            }
        }
}
