package androidx.lifecycle

/** R8 name of `Lifecycle.State`. */
typealias o_2 = Lifecycle.State
