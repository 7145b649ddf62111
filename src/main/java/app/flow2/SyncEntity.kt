package app.flow2

/** A synced local record, as a source's copy under another id takes it (RecurringOccurrenceSync.withLabel). */
typealias SyncEntity = NamedSource
