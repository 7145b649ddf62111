package app.sync

// The transfer states that the tree's combine app.flow3.ConsentSuspendLambda (kind 8) maps the
// sync's values to, besides UploadProgress, DownloadProgress and ErrorResult: one each, in its order.

/** No transfer is running. */
data object NoneState

/** A transfer is scheduled. */
data object AllowedState

/** The last upload completed at a date. */
typealias CompletedState = Completed

/** Nothing has been uploaded yet. */
data object EmptyState

/** The transfer stopped because the server is unavailable. */
data object FailedCloudTermsState

/** The transfer stopped at the row limit. */
data object ForbiddenState

/** The transfer stopped because the cloud terms are not accepted. */
data object NotFoundState

/** The transfer stopped on a row of an unsupported schema version. */
data object TimeoutState

/** The kind-8 combine's name for [ServerUnavailable]: the one transfer error it names apart. */
typealias Unauthorized = ServerUnavailable

/** The kind-8 combine's name for [UnsupportedSchemaVersion]. */
typealias UnsupportedSchemaVersionException = UnsupportedSchemaVersion
