/*
 * Callback run with a measure scope when prefetching.
 */
package app.ui.compose2;

import androidx.compose.ui.layout.MeasureScope;

public interface PrefetchCallback {
  void onPrefetch(MeasureScope measureScope);
}
