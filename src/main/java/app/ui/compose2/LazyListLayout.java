/*
 * Modifier node for a lazy list that decides whether layout may extend beyond the visible items,
 * and measures its single child at the incoming constraints. canLayoutBeyondBounds first rejects
 * direction codes that do not fit the orientation. It then uses isBeyondBoundsDirectionAllowed,
 * which depends on reverseLayout and, for two codes, on the node's layout direction, to pick which
 * end of the interval to test against the item count from state. The node also exposes itself
 * through semantics under LayoutLocals.ROOT.
 */
package app.ui.compose2;

import app.callbacks.PlacementLambda;
import app.dispatch.NoBranchMatchedException;
import app.ui.editor.AlignmentLines;
import app.ui.helpers.StringResources;
import gestures.Orientation;
import layout.BeyondBounds;
import layout.LayoutLocals;
import layout.LayoutScope;
import layout.Measurable;
import layout.MeasureResult;
import layout.Placeable;
import modifier.ModifierNode;
import node.LayoutUtils;
import node.MeasurePolicy;
import semantics.LocalKey;
import semantics.SemanticsImpl;
import semantics.SemanticsProvider;

public final class LazyListLayout extends ModifierNode implements SemanticsProvider, MeasurePolicy {

    public static final FalseBooleanSupplier NO_MORE_CONTENT = new FalseBooleanSupplier();

    public LazyMeasureInfo state;

    public RequestQueue requests;

    public boolean reverseLayout;

    public Orientation orientation;

    /**
     * Codes 5 and 6 return false for a horizontal list, codes 3 and 4 return false for a vertical
     * one, codes 1 and 2 fit both, and any other code throws. Example with 10 items: interval (2,
     * 9) returns false when the end is tested, since 9 is not below 9, and true when the start is
     * tested, since 2 is above 0.
     */
    public final boolean canLayoutBeyondBounds(Interval interval, int direction) {
        if (BeyondBounds.hasDirection(direction, 5) || BeyondBounds.hasDirection(direction, 6)) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (BeyondBounds.hasDirection(direction, 3) || BeyondBounds.hasDirection(direction, 4)) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (!BeyondBounds.hasDirection(direction, 1) && !BeyondBounds.hasDirection(direction, 2)) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        if (isBeyondBoundsDirectionAllowed(direction)) {
            return interval.end < this.state.getItemCount() - 1;
        }
        return interval.start > 0;
    }

    @Override
    public final StringResources getSemantics() {
        LocalKey key = LayoutLocals.ROOT;
        SemanticsImpl semantics = new SemanticsImpl(key);
        semantics.setValue(key, this);
        return semantics;
    }

    /**
     * Returns true when canLayoutBeyondBounds should test the interval end. Code 1 never does and
     * code 2 always does. Codes 5 and 6 follow reverseLayout, and codes 3 and 4 combine the layout
     * direction ordinal with reverseLayout; an ordinal other than 0 or 1 throws
     * NoBranchMatchedException.
     */
    public final boolean isBeyondBoundsDirectionAllowed(int direction) {
        if (BeyondBounds.hasDirection(direction, 1)) {
            return false;
        }
        if (BeyondBounds.hasDirection(direction, 2)) {
            return true;
        }
        if (BeyondBounds.hasDirection(direction, 5)) {
            return this.reverseLayout;
        }
        if (BeyondBounds.hasDirection(direction, 6)) {
            return !this.reverseLayout;
        }
        if (BeyondBounds.hasDirection(direction, 3)) {
            int ordinal = LayoutUtils.nodeOf(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return this.reverseLayout;
            }
            if (ordinal != 1) {
                throw new NoBranchMatchedException();
            }
            return !this.reverseLayout;
        }
        if (!BeyondBounds.hasDirection(direction, 4)) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        int ordinal2 = LayoutUtils.nodeOf(this).layoutDirection.ordinal();
        if (ordinal2 == 0) {
            return !this.reverseLayout;
        }
        if (ordinal2 != 1) {
            throw new NoBranchMatchedException();
        }
        return this.reverseLayout;
    }

    @Override
    public final MeasureResult measure_3p2s80s(LayoutScope layoutScope, Measurable measurable, long constraints) {
        // The child is measured with the same constraints, and the layout takes its exact width
        // and height.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        return layoutScope.layout(width, height, AlignmentLines.EMPTY, new PlacementLambda(placeable, 1));
    }
}
