/*
 * Draws one of ten fixed paywall pieces, chosen by an integer kind: plan tag labels, a feature
 * list with a heading, a width-dependent logo, a fading gradient strip, the headline pair, a
 * padded feature list and a blank filler. An instance is a composable function taking Any, so one
 * type can stand in for content lambdas of rows, lazy-list items and constrained boxes. Each
 * branch casts the received scope to the type it expects, so the caller must pass the scope of the
 * layout the piece is placed in. The companion holds one shared instance per kind.
 */
package app.paywall2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * kind is matched against 0..8 in invoke; every other value, including 9 and negatives, draws the
 * blank filler box.
 */
class ScreenContent(
    val kind: Int
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when(kind){
            0 -> {
                // The cast throws ClassCastException if a caller passes anything other than a
                // RowScope, so kinds 0, 6, 7 and 8 belong inside a Row.
                scope as RowScope
                val gooWadTEXT: String = stringResource(R.string.paywall2_tag_monthly_plan)
                Text(
                    text = gooWadTEXT,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
            }
            1 -> {
                // Kinds 1, 3, 4, 5 and the filler cast to LazyItemScope, so they must be emitted
                // from a lazy list item.
                scope as LazyItemScope
                Row {
                    Icon(
                        painter = painterResource(R.drawable.ic_premium),
                        contentDescription = stringResource(R.string.多言語化19),
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Text(
                        stringResource(R.string.paywall2_title_premium_features),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
                Spacer(Modifier.height(16.dp))
                // Positional padding is start, top, end, bottom, so each of the four feature
                // entries gets a 16dp start inset and 16dp below it.
                ColumnMeasurer(
                    Modifier.padding(16.dp, 0.dp, 0.dp, 16.dp),
                    stringResource(R.string.paywall2_feature_no_ads),
                )
                ColumnMeasurer(
                    Modifier.padding(16.dp, 0.dp, 0.dp, 16.dp),
                    stringResource(R.string.paywall2_feature_theme_selection),
                )
                ColumnMeasurer(
                    Modifier.padding(16.dp, 0.dp, 0.dp, 16.dp),
                    stringResource(R.string.paywall2_feature_all_params),
                )
                ColumnMeasurer(
                    Modifier.padding(16.dp, 0.dp, 0.dp, 16.dp),
                    stringResource(R.string.paywall2_feature_priority_support),
                )
            }
            2 -> {
                // Only this branch reads a property from its scope, so it needs a
                // BoxWithConstraints parent to provide maxWidth.
                scope as BoxWithConstraintsScope
                // Width picks the logo. For example, a 360dp-wide box is below 400dp and gets
                // logo_small, while a 600dp box gets logo_large. Exactly 400dp counts as large.
                val logoRes = if (scope.maxWidth < 400.dp) {
                    painterResource(R.drawable.logo_small)
                } else {
                    painterResource(R.drawable.logo_large)
                }
                Image(
                    painter = logoRes,
                    contentDescription = stringResource(R.string.多言語化19),
                    contentScale = ContentScale.None,
                )
            }
            3 -> {
                scope as LazyItemScope
                // endY of positive infinity makes the gradient end at the bottom of the drawn
                // area. In the 200dp box below, the top 160dp (0.8 of the height) stays
                // transparent and the last 40dp fades into the background colour.
                val gradientBrush = Brush.verticalGradient(
                    colorStops = arrayOf(
                        0.0f to Color.Transparent,
                        0.8f to Color.Transparent,
                        1.0f to MaterialTheme.colorScheme.background,
                    ),
                    startY = 0f,
                    endY = Float.POSITIVE_INFINITY
                )
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(gradientBrush)
                )
            }
            4 -> {
                scope as LazyItemScope
                // The background fill lets this headline block cover whatever is drawn behind the
                // list item, matching the colour the gradient strip fades into.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    Text(
                        stringResource(R.string.paywall2_headline),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        stringResource(R.string.paywall2_headline_accent),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineLarge
                    )
                }
            }
            5 -> {
                scope as LazyItemScope
                // This second feature list uses a 32dp start inset with 8dp below each entry, and
                // 32dp spacers above and below the group.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    Spacer(Modifier.height(32.dp))
                    ColumnMeasurer(
                        Modifier.padding(32.dp,0.dp,0.dp,8.dp),
                        stringResource(R.string.paywall2_feature_no_ads),
                    )
                    ColumnMeasurer(
                        Modifier.padding(32.dp,0.dp,0.dp,8.dp),
                        stringResource(R.string.paywall2_feature_theme_selection),
                    )
                    ColumnMeasurer(
                        Modifier.padding(32.dp,0.dp,0.dp,8.dp),
                        stringResource(R.string.paywall2_feature_all_params),
                    )
                    ColumnMeasurer(
                        Modifier.padding(32.dp,0.dp,0.dp,8.dp),
                        stringResource(R.string.paywall2_feature_priority_support),
                    )
                    Spacer(Modifier.height(32.dp))
                }
            }
            // Kinds 6, 7 and 8 differ from kind 0 only in the string resource, sharing the primary
            // colour and bold weight.
            6 -> {
                scope as RowScope
                Text(
                    text = stringResource(R.string.paywall2_tag_single_purchase),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
            }
            7 -> {
                scope as RowScope
                Text(
                    text = stringResource(R.string.paywall2_tag_yearly_plan),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
            }
            8 -> {
                scope as RowScope
                Text(
                    text = stringResource(R.string.paywall2_tag_default),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {
                // Fallback for any unmatched kind: a 160dp full-width block filled with the
                // background colour.
                scope as LazyItemScope
                Box(
                    Modifier
                        .height(160.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background),
                )
            }
        }
    }

    companion object{
        @JvmField
        val firstButton = ScreenContent(0)
        @JvmField
        val infoSection = ScreenContent(1)
        @JvmField
        val responsiveLogo = ScreenContent(2)
        @JvmField
        val loadingPlaceholder = ScreenContent(3)
        @JvmField
        val detailsSection = ScreenContent(4)
        @JvmField
        val helpSection = ScreenContent(5)
        @JvmField
        val secondButton = ScreenContent(6)
        @JvmField
        val thirdButton = ScreenContent(7)
        @JvmField
        val fourthButton = ScreenContent(8)
        @JvmField
        val placeholderItem = ScreenContent(9)
    }
}
