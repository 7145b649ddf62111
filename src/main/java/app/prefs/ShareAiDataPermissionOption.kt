package app.prefs

/** The share-AI-data choice under the name ConsentSuspendLambda kind 2 reads it by: [ShareAiDataPermission]. */
typealias ShareAiDataPermissionOption = ShareAiDataPermission
