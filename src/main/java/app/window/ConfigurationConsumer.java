/*
 * Reacts to a configuration change for one activity by asking the WindowExtensionAdapter for that
 * activity's current state and handing it to the adapter's StateHolder.
 */
package app.window;

import app.core.StateHolder;

import android.app.Activity;
import android.content.res.Configuration;

import functional.Consumer;

public final class ConfigurationConsumer implements Consumer {
    public final WindowExtensionAdapter manager;
    public final Activity activity;

    public ConfigurationConsumer(WindowExtensionAdapter manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void accept(Object newConfig) {
        Configuration config = (Configuration)newConfig;

        WindowExtensionAdapter mgr = this.manager;
        StateHolder stateHolder = mgr.stateHolder;
        // When no StateHolder is attached, the change is dropped without reading the activity's
        // state.
        if (stateHolder == null) return;

        Activity activity = this.activity;
        stateHolder.updateActivityState(activity, mgr.getActivityState(activity));
    }
}
