package app.ui.compose2;

/**
 * Called with the current measure scope; EmptyPrefetchCallback ignores it.
 */
public interface PrefetchCallback {
  void onPrefetch(MeasureScope measureScope);
}
