package model

/** The task table's row as ColumnMapFetch2 (InsertDto), ColumnMapLoader and ColumnMapRetriever (QueryParams) insert it (see app.model.SyncRowNames). */
typealias InsertDto = sync.model.TaskDto

typealias QueryParams = sync.model.TaskDto
