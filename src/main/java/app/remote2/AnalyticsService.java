/*
 * Contract for an analytics backend that is initialised with the application and a RefreshService.
 */
package app.remote2;

import android.app.Application;

import java.util.Map;

public interface AnalyticsService {
    void initialize(Application application, RefreshService refreshService);
    Map buildParams(String str, String str2, Map map);
}
