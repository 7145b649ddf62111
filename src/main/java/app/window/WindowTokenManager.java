/*
 * Tracks layout callbacks per activity and registers an activity with the WindowExtensionAdapter
 * only when its first entry is added. resolveActivityToken adds one ActivityEntry per call: the
 * first entry for an activity registers its window token with the adapter, or defers that through
 * a decor-view attach listener, and each later entry receives at once the state stored on the
 * activity's earliest entry. unregisterCallback removes every entry that holds a given callback
 * and unregisters an activity once no entry refers to it. Both methods run under the shared static
 * lock.
 */
package app.window;

import adapters.BackendListener;

import app.di.DeepLinkConsumer;

import backend.WindowBackend;

import collections.EmptyList;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import layout.LayoutInfo;

import search.SearchResult;

import views.MaybeDelayedRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowTokenManager implements WindowBackend {
    /**
     * Static, so every instance shares it; the registration and unregister paths both take it
     * with lock().
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public final WindowExtensionAdapter dispatcher;
    /**
     * Copy-on-write, so each iterator below walks a fixed snapshot while adds and removals replace
     * the backing array.
     */
    public final CopyOnWriteArrayList entries;
    public static volatile WindowTokenManager instance;

    public WindowTokenManager(WindowExtensionAdapter dispatcher) {
        this.dispatcher = dispatcher;
        this.entries = new CopyOnWriteArrayList();
        if (dispatcher != null) {
            // The adapter gets a BackendListener built around this manager; with no adapter no
            // listener is set, and both public methods return early.
            dispatcher.setCallback(new BackendListener(this, 1));
        }
    }

    @Override
    public final void resolveActivityToken(Context context, SearchResult result, DeepLinkConsumer callback) {
        // A context that is not an Activity receives an empty LayoutInfo at once and is never
        // tracked.
        Activity activity = (context instanceof Activity) ? (Activity)context : null;

        if (activity == null) {
            callback.accept(new LayoutInfo(EmptyList.INSTANCE));
            return;
        }

        lock.lock();
        try {
            WindowExtensionAdapter dispatcher = this.dispatcher;
            if (dispatcher == null) {
                // Without an adapter the callback still receives an empty LayoutInfo, so a caller
                // gets exactly one answer either way, and no entry is stored.
                callback.accept(new LayoutInfo(EmptyList.INSTANCE));
                return;
            }

            List entryList = this.entries;

            // Taken before the new entry is added below.
            boolean foundTrackedActivity;
            if (entryList == null) {
                foundTrackedActivity = false;
            } else if (entryList.isEmpty()) {
                foundTrackedActivity = false;
            } else {
                Iterator iter = entryList.iterator();
                foundTrackedActivity = false;
                while (iter.hasNext()) {
                    Object obj = iter.next();
                    boolean match = ((ActivityEntry)obj).activity.equals(activity);
                    if (match) {
                        foundTrackedActivity = true;
                        break;
                    }
                }
            }

            ActivityEntry entry = new ActivityEntry(activity, result, callback);
            // The entry is added whether or not the activity is already tracked, so one activity
            // can hold several entries, one per call.
            entryList.add(entry);

            if (!foundTrackedActivity) {
                // First registration of this activity: try to capture its window token immediately.
                // If unavailable, a MaybeDelayedRequest listener is attached to the decor view.
                Window window = activity.getWindow();
                IBinder windowToken = null;
                if (window != null) {
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    if (attrs != null) {
                        windowToken = attrs.token;
                    }
                }

                if (windowToken != null) {
                    // The token from the window's layout attributes is enough to register right
                    // away; the adapter later gets this activity's state through its own callback
                    // path.
                    dispatcher.register(windowToken, activity);
                } else {
                    MaybeDelayedRequest listener = new MaybeDelayedRequest(dispatcher, activity);
                    View decorView = activity.getWindow().getDecorView();
                    decorView.addOnAttachStateChangeListener(listener);
                }
            } else {
                // Later registrations re-deliver the cached state of the first entry for this activity.
                ActivityEntry existing = null;
                LayoutInfo cachedState = null;

                // Entries are appended, so this search finds the earliest entry for the activity;
                // if that entry has no state yet, nothing is delivered now.
                Iterator iter = entryList.iterator();
                while (iter.hasNext()) {
                    Object obj = iter.next();
                    boolean match = activity.equals(((ActivityEntry)obj).activity);
                    if (match) {
                        existing = (ActivityEntry)obj;
                        break;
                    }
                }

                if (existing == null) {
                    cachedState = null;
                } else {
                    cachedState = existing.state;
                }

                if (cachedState != null) {
                    entry.state = cachedState;
                    entry.callback.accept(cachedState);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void unregisterCallback(DeepLinkConsumer callback) {
        lock.lock();
        try {
            WindowExtensionAdapter disp = this.dispatcher;
            // With no adapter, resolveActivityToken never stores entries, so there is nothing to
            // remove.
            if (disp == null) return;

            List removedList = new ArrayList();
            CopyOnWriteArrayList cow = this.entries;

            // First pass: collect every ActivityEntry whose callback is the given one
            // (identity, not equals).
            Iterator iter = cow.iterator();
            while (iter.hasNext()) {
                Object obj = iter.next();
                ActivityEntry candidate = (ActivityEntry)obj;
                // Matching is by reference, so an equal but distinct consumer object keeps its
                // entries.
                if (candidate.callback == callback) {
                    removedList.add(candidate);
                }
            }

            // All matches are removed in one call before any activity is checked, so the second
            // pass sees only the entries that remain.
            this.entries.removeAll(removedList);

            // Second pass: for each released entry, check whether its activity is still
            // backed by another remaining entry. If not, tell the dispatcher to unregister it.
            Iterator releasedIter = removedList.iterator();
            while (releasedIter.hasNext()) {
                Object ent = releasedIter.next();
                Activity releasedActivity = ((ActivityEntry)ent).activity;

                List remaining = this.entries;
                boolean stillTracked = false;
                if (remaining == null) {
                    stillTracked = false;
                } else if (remaining.isEmpty()) {
                    stillTracked = false;
                } else {
                    Iterator rem = remaining.iterator();
                    while (rem.hasNext()) {
                        Object obj = rem.next();
                        if (((ActivityEntry)obj).activity.equals(releasedActivity)) {
                            stillTracked = true;
                            break;
                        }
                    }
                }

                // Entries A (activity X, callback 1) and B (X, callback 2): removing callback 1
                // drops A, but B still holds X, so X stays registered; removing callback 2
                // afterwards drops B and unregisters X.
                if (!stillTracked) {
                    disp.unregister(releasedActivity);
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
