/*
 * Builds the premium rows of the settings list and the premium page. Most rows are SettingsItem
 * values handed to SettingsItemList, and there is also a full-width button and a card of features.
 * The file annotations place these top-level functions in the JVM class AppUiHelpers, which is
 * shared with the other files of this package that carry the same name. Java callers therefore
 * reach them as static methods, and every file joining that class must use the same JvmName.
 * showPremiumItem and showPremiumButton derive their text from the PremiumState they are given on
 * every recomposition and remember nothing.
 */
@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import android.app.Activity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SettingsItem
import components.SettingsItemList
import premium.PremiumButtonContent
import premium.PremiumFeatureList
import settings.FreePlan
import settings.LifetimePlan
import settings.MonthlyPlan
import settings.PremiumActive
import settings.PremiumLoading
import settings.PremiumState
import settings.TrialPlan
import settings.YearlyPlan
import settings.isRenewing
import settings.plan

/*
 * The settings list's premium rows, moved as they stand out of the R8 merge app/ui4/AppUiHelpers.kt
 * (out of the build) into the JVM class that holds them, `app.ui4.AppUiHelpers` (a multifile facade);
 * `@JvmStatic` dropped (a top-level function is static). The settings list's premium section
 * (app.settings.SettingsHeader) shows showPremiumItem, the premium page (app.settings.PremiumPane)
 * showPremiumButton and showPremiumFeatures; showFeatureItems has no caller.
 */

        @Composable
        fun showFeatureItems(
            currentValue: String,
            onBetaFeatureClick: () -> Unit,
            onShareClick: () -> Unit,
            onRateClick: () -> Unit,
            onValueClick: () -> Unit,
        ) {
            // The theme's colours are read once and reused. Every row here gets the same colour
            // arguments and the same second icon id, and rows differ only in first icon, title,
            // one optional extra and callback.
            val colors = MaterialTheme.colorScheme
            // The badge is a string literal rather than a resource, so it is the same text in
            // every locale.
            val betaItem = SettingsItem(
                2131233362, colors.primary, true, 2131231366, colors.onSurfaceVariant,
                stringResource(2131821287), colors.onSurface, badge = "BETA", onClick = onBetaFeatureClick,
            )
            // currentValue is shown exactly as passed; an empty string is passed through
            // unchanged.
            val valueItem = SettingsItem(
                2131233374, colors.primary, true, 2131231366, colors.onSurfaceVariant,
                stringResource(2131821095), colors.onSurface, value = currentValue, onClick = onValueClick,
            )
            // Only this row passes an extra icon.
            val shareItem = SettingsItem(
                2131233363, colors.primary, true, 2131231366, colors.onSurfaceVariant,
                stringResource(2131821343), colors.onSurface, extraIcon = 2131231385, onClick = onShareClick,
            )
            val rateItem = SettingsItem(
                2131233354, colors.primary, true, 2131231366, colors.onSurfaceVariant,
                stringResource(2131821279), colors.onSurface, onClick = onRateClick,
            )
            // The list order is the order on screen: beta, value, share, rate.
            SettingsItemList(listOf(betaItem, valueItem, shareItem, rateItem))
        }

        @Composable
        fun showPremiumItem(state: PremiumState, onClick: () -> Unit) {
            // A subtitle is shown only for an active plan. The loading state shows none.
            val subtitle = if (state is PremiumActive) {
                // For an active plan the subtitle is one of two strings chosen by isRenewing. Any
                // other state passes "" as the value.
                if (state.isRenewing) stringResource(2131821299) else stringResource(2131821298)
            } else {
                ""
            }
            val colors = MaterialTheme.colorScheme
            // The single row still goes through SettingsItemList, in a one-element list, like the
            // multi-row lists.
            SettingsItemList(
                listOf(
                    SettingsItem(
                        2131233364, colors.primary, true, 2131231366, colors.onSurfaceVariant,
                        stringResource(2131821300), colors.onSurface, value = subtitle, onClick = onClick,
                    ),
                ),
            )
        }

        /**
         * The when below is used as a value with no else branch, so the compiler requires it to
         * cover every state and every plan type. Adding a new one breaks the build here until it
         * is given a label.
         */
        @Composable
        fun showPremiumButton(
            modifier: Modifier = Modifier,
            state: PremiumState,
            onClick: () -> Unit,
            onPurchasePackage: (Activity) -> Unit,
        ) {
            // The label is empty while loading and on the free plan. Trial and paid plans get
            // their own labels.
            val label = when (state) {
                is PremiumLoading -> ""
                is PremiumActive -> when (state.plan) {
                    is FreePlan -> ""
                    is TrialPlan -> stringResource(2131821337)
                    is MonthlyPlan, is YearlyPlan, is LifetimePlan -> stringResource(2131821267)
                }
            }
            // The caller's modifier comes first, then full width. animateContentSize animates size
            // changes when the content switches, for example from an empty label to a plan label.
            Button(
                onClick = onClick,
                modifier = modifier.fillMaxWidth().animateContentSize(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                // The label is "" both while loading and on the free plan; PremiumButtonContent
                // gets the state as well and can tell the two apart.
                PremiumButtonContent(state, onPurchasePackage, label)
            }
        }

        /**
         * A heading sits above a card whose shape and colour match the list section card in
         * ListSection.kt.
         */
        @Composable
        fun showPremiumFeatures(modifier: Modifier = Modifier) {
            Column(modifier = modifier) {
                Text(
                    text = stringResource(2131821163),
                    modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall,
                )
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                ) {
                    PremiumFeatureList()
                }
            }
        }
