/*
 * Launches a request for a key that is already registered in an ActivityResultRegistry. It looks
 * up the key's request code, records the key in launchedKeys, and passes the code, contract and
 * input to the registry's onLaunch.
 */
package app.activityresult;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends LauncherBase {
    public final int variant;
    public final ActivityResultRegistry registry;
    public final String key;
    public final f.b_2 contract;

    public ActivityResultLauncherImpl(ActivityResultRegistry activityResultRegistry, String str, f.b_2 contract, int variant) {
        this.variant = variant;
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = contract;
    }

    @Override
    public final void launch(Object obj) {
        ActivityResultRegistry activityResultRegistry = this.registry;
        LinkedHashMap linkedHashMap = activityResultRegistry.requestCodes;
        String str = this.key;
        Object obj2 = linkedHashMap.get(str);
        f.b_2 contract = this.contract;
        // A key with no request code skips onLaunch and makes launch throw IllegalStateException.
        if (obj2 != null) {
            int requestCode = ((Number) obj2).intValue();
            ArrayList arrayList = activityResultRegistry.launchedKeys;
            // The key is added before onLaunch, so it is present while the launch runs. If
            // onLaunch throws, the key is removed and the exception is rethrown, leaving
            // launchedKeys as it was.
            arrayList.add(str);
            try {
                activityResultRegistry.onLaunch(requestCode, contract, obj);
                return;
            } catch (Exception e) {
                arrayList.remove(str);
                throw e;
            }
        }
        throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
    }
}
