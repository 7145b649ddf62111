package f2

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized

/**
 * R8's names for DataStore's internal read states: `j0_2` State, `d_2` Data (`b` its value),
 * `b0_2` ReadException (`b` the failure), `Z_2` Final, `n0_2` UnInitialized.
 */
internal typealias j0_2<T> = State<T>

internal typealias d_2<T> = Data<T>

internal typealias b0_2<T> = ReadException<T>

internal typealias Z_2<T> = Final<T>

internal typealias n0_2 = UnInitialized

internal val <T> Data<T>.b: T get() = value

internal val ReadException<*>.b: Throwable get() = readException
