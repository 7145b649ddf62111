/*
 * Calls repository.b with the stored key, suspending until it returns.
 */
package app.jobs

import V.*

class SettingsItemLoader(val repository: b5_2, val key: String) {

    suspend fun load() {
        repository.b(key)
    }
}
