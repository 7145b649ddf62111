/*
 * Supplies one number from the holder's measure info on each call: kind 0 returns the last visible
 * index, kind 1 the last index, and any other kind the item count minus the viewport offset as a
 * Float.
 */
package app.ui.compose2;

import functions.Function0;

public final class MeasureSupplier implements Function0 {

    public final int kind;

    public final LazyMeasureHolder holder;

    public MeasureSupplier(LazyMeasureHolder lazyMeasureHolder, int i) {
        this.kind = i;
        this.holder = lazyMeasureHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LazyMeasureHolder lazyMeasureHolder = this.holder;
        switch (i) {
            case 0:
                return Integer.valueOf(lazyMeasureHolder.info.getLastVisibleIndex());
            case 1:
                return Integer.valueOf(lazyMeasureHolder.info.getLastIndex());
            default:
                // The subtraction is done in int before boxing, so 20 items with offset 5 give
                // 15.0f.
                return Float.valueOf(lazyMeasureHolder.info.getItemCount() - lazyMeasureHolder.info.getViewportOffset());
        }
    }
}
