/*
 * Prefetch callback that ignores the measure scope and does nothing.
 */
package app.ui.compose2;

import androidx.compose.ui.layout.MeasureScope;

public final class EmptyPrefetchCallback implements PrefetchCallback {
  @Override
  public final void onPrefetch(MeasureScope measureScope) {}
}
