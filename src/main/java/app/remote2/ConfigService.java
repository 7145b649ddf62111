/*
 * Contract for a config backend that is initialised with a SessionStore and also builds parameter
 * maps and normalizes a Composer.
 */
package app.remote2;

import android.app.Application;

import java.util.Map;

public interface ConfigService {
    void initialize(Application application, SessionStore sessionStore);
    Map buildParams(String str, String str2, Map map);
    Composer normalize(Composer composer);
}
