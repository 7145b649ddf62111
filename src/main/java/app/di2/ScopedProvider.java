/*
 * Provider subtype that DoubleCheck.provider takes as the delegate it wraps and caches.
 */
package app.di2;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
