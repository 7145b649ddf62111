/*
 * Composable pane body with two modes. Mode 0 expects an AnimatedPaneScope and shows the premium
 * screen in a Box laid out by OffsetMeasure, while any other mode wraps that same mode-0 content
 * in AnimatedPane on an H0_2 scope. Nine PaneAction objects, indexed 0 to 8, are remembered from
 * the same four values and passed to AppUiHelpers.showPremiumScreen in index order.
 */
package app.settings

import V.b5_2
import X.H0_2
import X.U_2
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.AnimatedPaneScope
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import d0.e0_2
import kotlinx.coroutines.CoroutineScope

class PaneContent(
    private val alpha: Dp,
    private val modifierState: b5_2,
    private val navState: e0_2,
    private val onBackClick: CoroutineScope,
    private val pagerState: ThreePaneScaffoldNavigator<*>,
    private val scaffoldState: U_2,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                // The cast only checks the scope type; a scope of any other type throws
                // ClassCastException here.
                scope as AnimatedPaneScope
                // Mode 0 of OffsetMeasure keeps the Box at the parent's width and anchors the
                // content to the start edge, even when alpha is wider.
                val measure = remember { OffsetMeasure(alpha, 0) }
                Box(r5.a_2.g(Modifier).layout(measure)) {
                    // modifierState is not a key because no PaneAction receives it. PaneAction
                    // takes scaffoldState before pagerState, and the order of the keys does not
                    // matter to remember.
                    val action1 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 0)
                    }
                    val action2 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 1)
                    }
                    val action3 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 2)
                    }
                    val action4 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 3)
                    }
                    val action5 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 4)
                    }
                    val action6 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 5)
                    }
                    val action7 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 6)
                    }
                    val action8 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 7)
                    }
                    val action9 = remember(navState, onBackClick, pagerState, scaffoldState) {
                        PaneAction(navState, onBackClick, scaffoldState, pagerState, 8)
                    }
                    // null is passed first, then the nine actions in index order.
                    AppUiHelpers.showPremiumScreen(
                        null,
                        modifierState,
                        action1,
                        action2,
                        action3,
                        action4,
                        action5,
                        action6,
                        action7,
                        action8,
                        action9
                    )
                }
            }
            else -> {
                (scope as H0_2).AnimatedPane {
                    // Builds a fresh PaneContent in mode 0 each time this lambda composes and
                    // invokes it with the AnimatedPane receiver, so both modes end up rendering
                    // the same content.
                    PaneContent(alpha, modifierState, navState, onBackClick, pagerState, scaffoldState, 0)(this)
                }
            }
        }
    }
}
