/*
 * Writes each change of the terms-accepted date, null included, to the repository log.
 */
package app.sync

import org.joda.time.DateTime

class TermsStatusLogger(private val repository: SyncManager) {
    suspend operator fun invoke(acceptedDate: DateTime?) {
        repository.log("Terms accepted status changed: $acceptedDate")
    }
}
