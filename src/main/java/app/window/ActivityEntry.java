/*
 * Records one callback registration for an activity: the activity, its consumer for layout
 * updates, and a mutable LayoutInfo that starts as null.
 */
package app.window;

import app.di.DeepLinkConsumer;

import android.app.Activity;

import layout.LayoutInfo;

import search.SearchResult;

public final class ActivityEntry {
    public final Activity activity;

    public LayoutInfo state;
    public final DeepLinkConsumer callback;

    // The second argument is accepted but not stored.
    public ActivityEntry(Activity activity, SearchResult caller, DeepLinkConsumer callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
