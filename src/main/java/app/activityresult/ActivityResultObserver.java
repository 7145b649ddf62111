/*
 * Ties one key's result callback to a lifecycle. On ON_START it puts a ContractCallback into the
 * registry's callbacks map and delivers any result that arrived while no callback was installed.
 * On ON_STOP it removes that callback, and on ON_DESTROY it unregisters the key from the registry.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ResultCallback callback;
    public final f.b_2 contract;
    public final ActivityResultRegistry registry;
    public final String key;

    public ActivityResultObserver(ActivityResultRegistry activityResultRegistry, String str, ResultCallback resultCallback, f.b_2 contract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = resultCallback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        ActivityResultRegistry activityResultRegistry = this.registry;
        String str = this.key;
        if (startEvent.equals(event)) {
            activityResultRegistry.callbacks.put(str, new ContractCallback(this.contract, this.callback));
            LinkedHashMap linkedHashMap = activityResultRegistry.parsedResults;
            // A result already parsed is removed from parsedResults before the callback runs, so
            // it is delivered only once.
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                this.callback.onActivityResult(obj);
            }
            Bundle bundle = activityResultRegistry.pendingResults;
            PendingResult pending = (PendingResult) q3.t_2.v(str, bundle);
            // A non-null PendingResult is removed from pendingResults first, then turned into the
            // callback's value by contract.parseResult using its result code and data.
            if (pending != null) {
                bundle.remove(str);
                this.callback.onActivityResult(this.contract.parseResult(pending.resultCode, pending.data));
                return;
            }
            return;
        }
        // Events other than ON_START, ON_STOP and ON_DESTROY change nothing.
        if (Lifecycle.Event.ON_STOP.equals(event)) {
            activityResultRegistry.callbacks.remove(str);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            activityResultRegistry.unregister(str);
        }
    }
}
