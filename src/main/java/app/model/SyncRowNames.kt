package app.model

/*
 * The row types the sync fetchers name, each the DTO of the table its fetcher serves. R8 inlined
 * one copy of each generic fetcher per table; the copies whose names tell nothing are the tables
 * that have no other copy of that kind: the update by revision (FetchByIdCoroutine,
 * ColumnRevisionLoader's row) is the recurring table's, the insert returning ids and revisions
 * (FetchRecordsByIds) the task table's.
 */

/** ColumnsQuery, ReplicationColumnsQuery, RecordQuery: the recurring table's row. */
typealias RecurringRow = sync.model.RecurringDto

typealias SyncRow = sync.model.RecurringDto

typealias SyncRecord = sync.model.RecurringDto

typealias CreateRecordDto = sync.model.TaskDto
