/*
 * Read-only view of a lazy list's item count, visible index range, viewport offset and whether it
 * is reversed.
 */
package app.ui.compose2;

public interface LazyMeasureInfo {

    int getItemCount();

    int getFirstVisibleIndex();

    boolean isReversed();

    int getLastVisibleIndex();

    int getViewportOffset();
}
