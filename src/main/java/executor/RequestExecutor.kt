package executor

/** The tree's postgrest-kt request executor under the name the by-id and insert fetchers use. */
typealias RequestExecutor = postgrest.rest.RestRequestExecutor
