package execution

/** The tree's postgrest-kt request executor under the name the insert coroutines use. */
typealias RequestExecutor = postgrest.rest.RestRequestExecutor

/** The same under the column-map loaders' name. */
typealias EntryManager = postgrest.rest.RestRequestExecutor
