package X9

/** R8 name of kotlin-reflect's `Name` (a Kotlin identifier or special name). */
typealias e_2 = kotlin.reflect.jvm.internal.impl.name.Name
