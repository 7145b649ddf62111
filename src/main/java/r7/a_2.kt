package r7

/** R8 name of Hilt's `dagger.hilt.internal.GeneratedComponent`. */
typealias a_2 = dagger.hilt.internal.GeneratedComponent
