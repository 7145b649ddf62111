package sync

/** A sync error that its source has already logged and mapped (DeleteAccountCoroutine shows no message for it). */
typealias HandledSyncException = app.sync.TransferException
