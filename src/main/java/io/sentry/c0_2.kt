package io.sentry

/** R8 name of Sentry's span interface. */
typealias c0_2 = ISpan

/** R8 name of [ISpan.setData]. */
fun ISpan.h(key: String, value: Any) = setData(key, value)
