/*
 * Fragment that holds a synchronized map of named LifecycleCallback objects and, after each
 * framework lifecycle call, walks a copy of that map. The walks only call getClass on each
 * callback, which throws NullPointerException for a null value. onCreate also reads each key's
 * saved bundle, and onSaveInstanceState stores a fresh empty Bundle under each key.
 */
package app.gms.api;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import collection.ArrayBackedMap;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Fragment used to receive lifecycle events. */
public final class LifecycleFragment extends Fragment implements LifecycleHost {
  /**
   * synchronizedMap makes single calls atomic, but iterating over it still needs the map's own
   * lock, which snapshot takes.
   */
  public final Map lifecycleCallbacks = Collections.synchronizedMap(new ArrayBackedMap(0));

  static {
    new WeakHashMap<>();
  }

  /**
   * Copies under the lock so every loop runs on a stable LinkedHashMap and never meets a
   * ConcurrentModificationException from other threads.
   */
  private Map snapshot() {
    synchronized (lifecycleCallbacks) {
      return new LinkedHashMap(lifecycleCallbacks);
    }
  }

  @Override
  public final void dump(
      String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    // The base dump is written first; the callbacks add nothing to the output.
    super.dump(prefix, fd, writer, args);
    for (LifecycleCallback callback : (Collection<LifecycleCallback>) snapshot().values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onActivityResult(
      int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    for (LifecycleCallback callback : (Collection<LifecycleCallback>) snapshot().values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    for (Map.Entry entry : (Set<Map.Entry>) snapshot().entrySet()) {
      LifecycleCallback callback = (LifecycleCallback) entry.getValue();
      // On first creation savedInstanceState is null, so no bundle is looked up.
      if (savedInstanceState != null) {
        savedInstanceState.getBundle((String) entry.getKey());
      }
      callback.getClass();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    for (LifecycleCallback callback : (Collection<LifecycleCallback>) snapshot().values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    for (LifecycleCallback callback : (Collection<LifecycleCallback>) snapshot().values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // A null outState skips the loop, so no callback is touched.
    if (outState != null) {
      for (Map.Entry entry : (Set<Map.Entry>) snapshot().entrySet()) {
        Bundle bundle = new Bundle();
        LifecycleCallback callback = (LifecycleCallback) entry.getValue();
        callback.getClass();
        // Each key gets its own new Bundle, replacing any bundle already stored under that key.
        outState.putBundle((String) entry.getKey(), bundle);
      }
    }
  }

  @Override
  public final void onStart() {
    super.onStart();

    for (LifecycleCallback callback : (Collection<LifecycleCallback>) snapshot().values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onStop() {
    super.onStop();

    for (LifecycleCallback callback : (Collection<LifecycleCallback>) snapshot().values()) {
      callback.getClass();
    }
  }
}
