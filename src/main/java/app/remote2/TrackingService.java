/*
 * Contract for a tracking backend that is initialised with a RefreshService and builds parameter
 * maps from signals.
 */
package app.remote2;

import android.app.Application;

import java.util.Map;

public interface TrackingService {
    void initialize(Application application, RefreshService refreshService);

    Map buildParams(String str, String reference, Map signals);
}
