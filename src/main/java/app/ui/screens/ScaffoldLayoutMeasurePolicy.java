// app.ui.screens.ScaffoldLayoutMeasure's mode 1 (its first constructor and the measure branch), moved as they
// stand out of ScaffoldLayoutMeasure.java (which holds mode 0, the restart of io.sentry.config.a_2.r, and is
// built). Left out of the build: a copy of Material 3's Scaffold measure policy (ScaffoldKt's ScaffoldLayout),
// which the served material3 holds.
package app.ui.screens;

import L0.E0_2;
import L0.e0_2;
import L0.s0_2;
import V.t4_2;
import V.v4_2;
import V.w4;
import V8.w_2;
import androidx.compose.material3.ScaffoldLayoutContent;
import androidx.compose.ui.unit.LayoutDirection;
import z.D0_2;
import z.Y_2;
import z.m0_2;
import kotlin.jvm.functions.Function2;

/**
 * Holds the scaffold's slot contents. When invoked with a measure scope and constraints, it
 * measures each slot, works out how far above the bottom edge the floating button and snackbar
 * sit, publishes the content padding, and returns a layout of layoutWidth by layoutHeight whose
 * placement is left to a separate block.
 */
final class ScaffoldLayoutMeasurePolicy {

    /**
     * invoke's switch has only a default branch, so any mode reaches the measure code. Each slot
     * is a two-argument function subcomposed under its ScaffoldLayoutContent key, and paddingState
     * receives the content padding on every measure pass.
     */
    public ScaffoldLayoutMeasure(D0_2 windowInsets, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, v4_2 paddingState, Function2 function25) {
        this.mode = 1;
        this.insetsOrState = windowInsets;
        this.topBar = function2;
        this.snackbar = function22;
        this.fab = function23;
        this.fabPosition = i;
        this.bottomBar = function24;
        this.paddingHolder = paddingState;
        this.content = function25;
    }

    /**
     * The slots are measured in a fixed order: top bar, snackbar, FAB, bottom bar, then content.
     * Content comes last because its padding is built from the bars' measured heights.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            default: {
                E0_2 measureScope = (E0_2) obj;
                m1.a_2 constraints = (m1.a_2) obj2;
                int layoutWidth = m1.a_2.h(constraints.a);
                int layoutHeight = m1.a_2.g(constraints.a);
                // The top bar, bottom bar and content are measured with looseConstraints as they
                // stand; the snackbar and FAB get them adjusted by the insets.
                long looseConstraints = m1.a_2.a(constraints.a, 0, 0, 0, 0, 10);
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                D0_2 insets = (D0_2) this.insetsOrState;
                int leftInset = insets.c(measureScope, layoutDirection);
                int rightInset = insets.d(measureScope, measureScope.getLayoutDirection());
                int bottomInset = insets.a(measureScope);
                s0_2 topBarPlaceable = ((e0_2) V8.o_2.I0(measureScope.j(ScaffoldLayoutContent.TopBar, this.topBar))).d(looseConstraints);
                e0_2 snackbarMeasurable = (e0_2) V8.o_2.I0(measureScope.j(ScaffoldLayoutContent.Snackbar, (Function2) this.snackbar));
                // These negative sums go with looseConstraints to measure the snackbar and FAB.
                // With insets left 10, right 20 and bottom 30, both are -30.
                int horizontalOffset = -leftInset - rightInset;
                int verticalOffset = -bottomInset;
                s0_2 snackbarPlaceable = snackbarMeasurable.d(m1.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
                s0_2 fabPlaceable = ((e0_2) V8.o_2.I0(measureScope.j(ScaffoldLayoutContent.Fab, (Function2) this.fab))).d(m1.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
                int fabWidth = fabPlaceable.m;
                float fabSpacing = w4.a;
                int position = this.fabPosition;
                Integer bottomBarHeightOrNull = null;
                Eb.h fabPlacement;
                // A FAB measuring 0 by 0 counts as absent. fabPlacement and fabOffsetFromBottom
                // then stay null, and the snackbar rests on the bottom bar or the inset instead.
                if (fabWidth == 0 && fabPlaceable.n == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = fabPlaceable.n;
                    int fabLeft;
                    // Position 0 is the start edge (left in Ltr, right otherwise), 2 and 3 the end
                    // edge, and any other value is centred. With width 400, FAB 56, zero insets
                    // and 16 px spacing, start in Ltr gives 16, end gives 328 and centre gives
                    // 172.
                    if (position == 0) {
                        if (measureScope.getLayoutDirection() == LayoutDirection.Ltr) {
                            int spacingPx = measureScope.O(fabSpacing);
                            fabLeft = spacingPx + leftInset;
                        } else {
                            int spacingPx = measureScope.O(fabSpacing);
                            fabLeft = layoutWidth - spacingPx - fabWidth - rightInset;
                        }
                    } else if (position != 2 && position != 3) {
                        // Centring shifts by half the inset difference: left 20 and right 0 move
                        // the FAB 10 px toward the end.
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                    } else if (measureScope.getLayoutDirection() != LayoutDirection.Ltr) {
                        int spacingPx = measureScope.O(fabSpacing);
                        fabLeft = spacingPx + leftInset;
                    } else {
                        int spacingPx = measureScope.O(fabSpacing);
                        fabLeft = layoutWidth - spacingPx - fabWidth - rightInset;
                    }
                    fabPlacement = new Eb.h(fabLeft, fabHeight, 2);
                }
                s0_2 bottomBarPlaceable = ((e0_2) V8.o_2.I0(measureScope.j(ScaffoldLayoutContent.BottomBar, (Function2) this.bottomBar))).d(looseConstraints);
                boolean isBottomBarEmpty = bottomBarPlaceable.m == 0 && bottomBarPlaceable.n == 0;
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int placementHeight = fabPlacement.c;
                    int offset;
                    // Above a non-empty bottom bar (unless position is 3) the offset is bar height
                    // plus FAB height plus spacing, e.g. 80 + 56 + 16 = 152. Otherwise the bottom
                    // inset replaces the bar.
                    if (!isBottomBarEmpty && position != 3) {
                        int aboveBottomBar = bottomBarPlaceable.n + placementHeight;
                        offset = measureScope.O(fabSpacing) + aboveBottomBar;
                    } else {
                        int withSpacing = measureScope.O(fabSpacing) + placementHeight;
                        offset = insets.a(measureScope) + withSpacing;
                    }
                    fabOffsetFromBottom = offset;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbarPlaceable.n;
                int snackbarOffsetFromBottom;
                // The snackbar's offset is its height plus the FAB offset if there is a FAB, else
                // plus a non-empty bottom bar's height, else plus the bottom inset. A 48 px
                // snackbar over a FAB offset of 152 gives 200; a zero-height snackbar gives 0.
                if (snackbarHeight != 0) {
                    int baseOffset;
                    if (fabOffsetFromBottom != null) {
                        baseOffset = fabOffsetFromBottom;
                    } else {
                        Integer bottomBarHeight = bottomBarPlaceable.n;
                        if (!isBottomBarEmpty) {
                            bottomBarHeightOrNull = bottomBarHeight;
                        }
                        baseOffset = bottomBarHeightOrNull != null ? bottomBarHeightOrNull.intValue() : insets.a(measureScope);
                    }
                    snackbarOffsetFromBottom = snackbarHeight + baseOffset;
                } else {
                    snackbarOffsetFromBottom = 0;
                }
                Y_2 insetsPadding = new Y_2(insets, measureScope);
                // Top and bottom padding come from a bar's height through measureScope.u0 when the
                // bar has size, and from the insets when it measures 0 by 0. Start and end padding
                // always come from the insets for the layout direction.
                float topPadding = topBarPlaceable.m == 0 && topBarPlaceable.n == 0 ? insetsPadding.c() : measureScope.u0(topBarPlaceable.n);
                float bottomPadding = isBottomBarEmpty ? insetsPadding.b() : measureScope.u0(bottomBarPlaceable.n);
                float startPadding = androidx.compose.foundation.layout.a_2.f(insetsPadding, measureScope.getLayoutDirection());
                float endPadding = androidx.compose.foundation.layout.a_2.e(insetsPadding, measureScope.getLayoutDirection());
                m0_2 contentPadding = new m0_2(startPadding, topPadding, endPadding, bottomPadding);
                ((v4_2) this.paddingHolder).a.setValue(contentPadding);
                s0_2 contentPlaceable = ((e0_2) V8.o_2.I0(measureScope.j(ScaffoldLayoutContent.MainContent, (Function2) this.content))).d(looseConstraints);
                // t4_2 gets every placeable, both bottom offsets, the FAB placement and the
                // insets. The result reports the full layoutWidth by layoutHeight and defers
                // placement to it.
                t4_2 placementBlock = new t4_2(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, measureScope, layoutHeight, snackbarOffsetFromBottom, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
                return measureScope.h(layoutWidth, layoutHeight, w_2.m, placementBlock);
            }
        }
    }
}
