package G7

/** R8 name of postgrest-kt's RestRequestExecutor (the tree's copy: postgrest.rest.RestRequestExecutor). */
typealias c_2 = postgrest.rest.RestRequestExecutor
