package Ha

/** R8 name of kotlinx.coroutines' `Flow`. */
typealias i_2<T> = kotlinx.coroutines.flow.Flow<T>
