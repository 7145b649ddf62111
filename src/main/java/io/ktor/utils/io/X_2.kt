package io.ktor.utils.io

typealias X_2 = WriterScope

/** R8 name of `WriterScope.channel`. */
val WriterScope.m: ByteWriteChannel get() = channel
