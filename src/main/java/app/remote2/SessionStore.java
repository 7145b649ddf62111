/*
 * Contract for the session store: it gives access to the session, cache and dispatcher, removes a
 * session by UUID, fetches records as a suspending call and records events.
 */
package app.remote2;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import continuation.ContinuationImpl;
import R.SignalCacheStore;

public interface SessionStore {
    Session getSession();
    Cache getCache();
    SignalCacheStore getDispatcher();
    void removeSession(UUID uuid);
    Object fetchRecords(List list, ContinuationImpl continuation);
    void recordEvent(Map map, Double d, String str);
}
